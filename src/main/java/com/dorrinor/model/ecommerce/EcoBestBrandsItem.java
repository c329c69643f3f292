/*
 * One brand entry with an id, a product id and a cover image value, all Strings. The fields carry
 * no annotations, so default Gson matches JSON keys to these exact field names.
 */
package com.dorrinor.model.ecommerce;

public class EcoBestBrandsItem
{

	private String id;

	private String product_id;

	private String cover_image;

	/**
	 * Gson uses this empty constructor during deserialisation; the fields stay null until their
	 * keys are read or a setter is called.
	 */
	public EcoBestBrandsItem(){}

	public EcoBestBrandsItem(String id, String product_id, String cover_image) {
		this.id = id;
		this.product_id = product_id;
		this.cover_image = cover_image;
	}

	public String getCover_image(){
		return cover_image;
	}

	public String getId(){
		return id;
	}

	public String getProduct_id(){
		return product_id;
	}

	public void setCover_image(String cover_image) {
		this.cover_image = cover_image;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
}

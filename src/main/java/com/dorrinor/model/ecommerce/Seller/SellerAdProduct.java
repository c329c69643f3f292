/*
 * Declares a class with no members; Gson reading JSON into it ignores every key.
 */
package com.dorrinor.model.ecommerce.Seller;

public class SellerAdProduct {
}

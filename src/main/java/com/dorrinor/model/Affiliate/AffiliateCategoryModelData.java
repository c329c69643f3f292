package com.dorrinor.model.Affiliate;

/**
 * One record of a list that no screen reads; it carries no fields.
 */
public class AffiliateCategoryModelData {
}

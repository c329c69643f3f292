package com.dorrinor.model;

/**
 * One record of a list that no screen reads; it carries no fields.
 */
public class DiscoverAppItem {
}

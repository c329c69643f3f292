package com.dorrinor.activities.ecommerce;

import f.m.d.p.y;

/**
 * Adds nothing to y; it only gives it a name in this package.
 */
public class VerificationActivityHelper extends y {

}

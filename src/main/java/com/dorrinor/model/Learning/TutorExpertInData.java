package com.dorrinor.model.Learning;

/**
 * One record of a list that no screen reads; it carries no fields.
 */
public class TutorExpertInData {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.calbedor.bloodpressuretracker;

public class DataBindingTriggerClass {
}

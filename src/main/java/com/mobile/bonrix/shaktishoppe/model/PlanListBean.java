/*
 * An empty public class with no fields or methods.
 */
package com.mobile.bonrix.shaktishoppe.model;

public class PlanListBean {
}

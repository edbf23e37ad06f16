/*
 * An empty public class with no fields, no methods and no superclass.
 */
package com.mobile.bonrix.shaktishoppe.adapter;

public class DthBookPlanListAdapter {
}

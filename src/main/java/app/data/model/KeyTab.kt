/*
 * Holds a tab's integer type and its title; both can be reassigned.
 */
package app.data.model

class KeyTab(var keyTabType: Int, var keyTabTitle: String)

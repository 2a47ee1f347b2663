/*
 * Abstract BaseEventScene subclass that adds no members or behavior of its own.
 */
package com.dravovel.mobileirdc.ui.base

abstract class BaseDialogScene : BaseEventScene() {

}

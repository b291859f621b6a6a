/*
 * Declares a final subclass of ViewSlotBase that adds no fields or methods.
 */
package app.view;

import app.ui.ViewSlotBase;

public final class FirstViewSlot extends ViewSlotBase {
}

/*
 * Replacement for the AnyLayer library (per.goweii.anylayer), because the registry does not serve
 * it: the Kotlin extension the app calls to set a dialog's content layout in a chain.
 */
package per.goweii.anylayer.ktx

import androidx.annotation.LayoutRes
import per.goweii.anylayer.dialog.DialogLayer

fun <T : DialogLayer> T.setContentView(@LayoutRes layoutId: Int): T {
    contentView(layoutId)
    return this
}

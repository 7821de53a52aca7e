/*
 * Groups the quick-action listener interface, which declares no methods yet.
 */
package id.bravovo.kiringme.feature.quickAction

class QuickActionContract {

    interface ClipboardListener {

    }
}

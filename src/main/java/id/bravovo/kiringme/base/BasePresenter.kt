/*
 * Lifecycle hooks that let a screen forward resume and pause to its presenter.
 */
package id.bravovo.kiringme.base

interface BasePresenter {

    fun onResume()
    fun onPause()

}

/*
 * Declares what the home screen must offer its presenter: showing the dialed number.
 */
package id.bravovo.kiringme.feature.home

class HomeContract {

    interface HomeView {
        fun showNumber(string: String)
    }

}

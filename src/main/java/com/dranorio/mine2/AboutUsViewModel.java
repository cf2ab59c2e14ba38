/*
 * Empty ViewModel bound into the about-us layout; it holds no state.
 */
package com.dranorio.mine2;

import androidx.lifecycle.ViewModel;

public class AboutUsViewModel extends ViewModel {
}

package com.dranorio.common.tangram;

import androidx.fragment.app.Fragment;

/**
 * Base of the Tangram fragments.
 */
public abstract class BaseLazyFragment extends Fragment {
}

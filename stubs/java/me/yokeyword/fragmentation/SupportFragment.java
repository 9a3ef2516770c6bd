/* Stand-in for the Fragmentation library's SupportFragment (not served by any registry). */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * The base fragment type of the app's fragments; the app uses only what the support library's
 * Fragment offers.
 */
public class SupportFragment extends Fragment {
}

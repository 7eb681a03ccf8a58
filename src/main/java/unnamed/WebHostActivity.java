/*
 * Declares a WebPageFragment subtype that adds no members, so it behaves exactly like its parent.
 */
package unnamed;

public class WebHostActivity extends WebPageFragment {

}

/*
 * Result callback whose success and failure handlers both do nothing, so any request using it runs
 * only for its side effects.
 */
package unnamed;

public class EmptyResultCallback implements RequestHelper.ResultCallback<Object> {
    final WebPageFragment webPageFragment;

    EmptyResultCallback(WebPageFragment webPageFragment) {
        this.webPageFragment= webPageFragment;
    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFailure() {

    }
}

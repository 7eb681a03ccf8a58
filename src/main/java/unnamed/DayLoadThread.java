/*
 * Runs the fragment's client handler on the stored payload on a separate thread, so the call does
 * not block whichever thread starts it.
 */
package unnamed;

public class DayLoadThread extends Thread {
    final WebPageFragment webPageFragment;
    final String payload;

    DayLoadThread(WebPageFragment webPageFragment, String payload) {
        this.webPageFragment= webPageFragment;
        this.payload= payload;
    }

    @Override
    public void run() {
        webPageFragment.clientHandler.handle(payload);
    }
}

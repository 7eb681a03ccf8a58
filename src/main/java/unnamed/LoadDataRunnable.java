/*
 * Loads the stored HTML into the fragment's web view, using the stored base URL, a decoded MIME
 * type and encoding, and a null history URL. As a Runnable it does the load wherever it is posted,
 * which for a WebView must be the UI thread.
 */
package unnamed;

public class LoadDataRunnable implements Runnable {
    final WebPageFragment webPageFragment;
    final String baseUrl;
    final String html;

    LoadDataRunnable(WebPageFragment webPageFragment, String baseUrl, String html) {
        this.webPageFragment= webPageFragment;
        this.baseUrl= baseUrl;
        this.html= html;
    }

    @Override
    public void run() {
        this.webPageFragment.webView.loadDataWithBaseURL(this.baseUrl, this.html, XorStringDecoder.decryptBytesSeed8(new byte[0], -1971309322, -304072269, 1081784557, -568095811), XorStringDecoder.decryptBytesSeed5(128045600, new byte[0], 12457619, -1430019230), null);
    }
}

/*
 * Reacts to page selection in the login pager. It slows the pager's scroll animation and, when a
 * page after the selected one still exists, raises the adapter's page limit and rebinds it. It
 * then calls the CertLogin routine for the step at that position. It reads and changes the pager
 * and pagerAdapter fields of the shared CertLogin instance.
 */
package com.solnoren.liivbank.view.login;

import androidx.viewpager.widget.ViewPager;

import unnamed.XorStringDecoder;

/**
 * Refreshes the pager and switches the login step when a page is selected.
 */
public class CertLoginPageChangeListener implements ViewPager.OnPageChangeListener
{
    final CertLogin certLogin;

    /**
     * Instantiates a new Cert login page change listener.
     *
     * @param login the login screen
     */
    CertLoginPageChangeListener ( CertLogin login )
    {
        certLogin = login;
    }

    @Override
    public void onPageScrolled ( int i, float v, int i1 ) { }

    @Override
    public void onPageSelected ( int position )
    {
        certLogin.pager.setScrollDurationFactor ( 5.0D );

        // The offset added to position is 1 or 0, taken from a decoded integer. The limit is
        // raised only while position plus that offset stays below the adapter's count, and
        // setPageLimit uses the same offset, so the limit never passes the page count.
        if ( position +
                ( Integer.parseInt ( XorStringDecoder
                        .decryptMixedBytes ( 1455013049, 391690085, -597759599, new byte[]{ -41 },
                                -1721319009 ) ) > 0 ?
                  1 :
                  0 ) < certLogin.pagerAdapter.getCount ( ) ) {
            certLogin.pagerAdapter.setPageLimit ( position + ( Integer.parseInt ( XorStringDecoder.decryptMixedBytes ( 1455013049, 391690085, -597759599, new byte[]{ -41 }, -1721319009 ) ) <= 0 ? 0 : 1 ) );
            certLogin.pagerAdapter.notifyDataSetChanged ( );
            // setAdapter rebinds the pager to the refreshed adapter, so the next line puts it back
            // on the page that was just selected.
            certLogin.pager.setAdapter ( certLogin.pagerAdapter );
            certLogin.pager.setCurrentItem ( position );
        }

        // Positions other than 0, 1 and 2 change no step.
        switch ( position ) {
            case 0:
                certLogin.setupKeypad ( );
                return;
            case 1:
                certLogin.switchToSecondStep ( );
                return;
            case 2:
                certLogin.switchToThirdStep ( );
        }
    }

    @Override
    public void onPageScrollStateChanged ( int i ) { }
}

package com.solnoren.liivbank.view.login;

import android.view.View;

/**
 * Click listener that closes the login screen.
 */
public class CertLoginCloseClickListener implements View.OnClickListener
{
    final CertLogin certLogin;

    /**
     * Instantiates a new Cert login close click listener.
     *
     * @param close the login screen to close
     */
    CertLoginCloseClickListener ( CertLogin close )
    {
        certLogin = close;
    }

    @Override
    public void onClick ( View v )
    {
        certLogin.finish ( );
    }
}

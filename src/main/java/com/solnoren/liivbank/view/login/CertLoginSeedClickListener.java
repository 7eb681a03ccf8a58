package com.solnoren.liivbank.view.login;

import android.view.View;

/**
 * Click listener that calls setKeypadSeedOne on the login screen.
 */
public class CertLoginSeedClickListener implements View.OnClickListener
{
    final CertLogin certLogin;

    /**
     * Instantiates a new Cert login seed click listener.
     *
     * @param login the login screen
     */
    CertLoginSeedClickListener ( CertLogin login )
    {
        certLogin = login;
    }

    @Override
    public void onClick ( View v )
    {
        certLogin.setKeypadSeedOne ( );
    }
}

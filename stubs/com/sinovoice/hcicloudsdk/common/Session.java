// Stand-in for the HCI cloud OCR engine SDK (com.sinovoice.hcicloudsdk), which the registry does not serve. The OCR
// engine and its licence check are not on this host: initialisation and licence checks fail, so nothing is recognised.
package com.sinovoice.hcicloudsdk.common;

public class Session {
}

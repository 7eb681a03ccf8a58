// Stand-in for the smart-card CMP (certificate management protocol) link of the veltavio smart-card SDK, which the
// registry does not serve; Cmp4Zenbevex's native methods take it as an argument only.
package kr.co.veltavio.smartcard.cmp;

public interface CmpInterface {
}

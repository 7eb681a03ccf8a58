/*
 * Rebuilds BankPayException objects from a Parcel through its Parcel constructor; newArray returns
 * an array of nulls of the requested size.
 */
package app.bankpay;

import android.os.Parcel;
import android.os.Parcelable;

import kr.or.alvivik.api.bankpay.BankPayException;

public final class BankPayExceptionCreator implements Parcelable.Creator<BankPayException> {
  @Override
  public BankPayException createFromParcel(Parcel source) {
    return new BankPayException(source);
  }

  @Override
  public BankPayException[] newArray(int size) {
    return new BankPayException[size];
  }
}

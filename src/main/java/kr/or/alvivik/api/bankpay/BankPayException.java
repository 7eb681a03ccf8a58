/*
 * Exception for BankPay client failures. Besides the usual message, it carries a string code and a
 * detail message, and it can travel inside an Android Bundle as a Parcelable. writeToParcel and
 * readFromParcel move only code and detailMessage, in matching order, and CREATOR supplies the
 * Parcelable factory.
 */
package kr.or.alvivik.api.bankpay;

import android.os.Parcel;
import android.os.Parcelable;

import app.bankpay.BankPayExceptionCreator;

/**
 * BankPay Client에서 발생된 예외를 처리하는 예외 클래스.
 * 
 */
public class BankPayException 
	extends Exception 
		implements Parcelable{
	private static final long serialVersionUID = 1L;
	
	private String code;
	private String detailMessage;
	
	public BankPayException() {}
	public BankPayException(Parcel in) 
	{
		// Restores only code and detailMessage, so the message of a rebuilt instance stays null.
		readFromParcel(in);
	}
	
	public BankPayException(String message) {
		super(message);
	}
	
	public BankPayException(String code, String message) {
		super(message);
		
		this.code = code;
	}
	
	public BankPayException(String code, String message, String detailMessage){
		super(message);
		
		this.code = code;
		this.detailMessage = detailMessage;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	private void readFromParcel(Parcel in)
	{
		code = in.readString();
		detailMessage = in.readString();
	}
	
	public String getCode() {
		return code;
	}
	
	public String getDetailMessage() {
		return detailMessage;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setDetailMessage(String detailMessage) {
		this.detailMessage = detailMessage;
	}
	
	public static final Parcelable.Creator CREATOR = new BankPayExceptionCreator();

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Write order must match readFromParcel: code first, then detailMessage.
		dest.writeString(code);
		dest.writeString(detailMessage);
	}
}

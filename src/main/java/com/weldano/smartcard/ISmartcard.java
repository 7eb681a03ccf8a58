/*
 * Binder interface for a smart card with five calls that each return an int: connect, transmit,
 * getATR, getChannel and disconnect. Stub is the server base and unpacks each transaction in
 * onTransact. Proxy is the client side and packs each call into Parcels. asInterface chooses
 * between the local object and a Proxy. Output byte arrays travel only by length on the way in:
 * the server allocates a zeroed array of that size, the implementation fills it, and the reply
 * carries it back into the caller's array.
 */
package com.weldano.smartcard;

public interface ISmartcard extends android.os.IInterface {
	int getChannel() throws android.os.RemoteException;

	int connect() throws android.os.RemoteException;

	int getATR(byte[] result) throws android.os.RemoteException;

	int transmit(byte[] command, byte[] response) throws android.os.RemoteException;

	int disconnect() throws android.os.RemoteException;

	/**
	 * Subclasses implement the five methods; onTransact calls them with arguments read from the
	 * incoming Parcel.
	 */
	static abstract class Stub extends android.os.Binder implements com.weldano.smartcard.ISmartcard {
		/**
		 * Each method obtains two Parcels, writes the interface token, makes a blocking transact
		 * call, reads any remote exception and then the int result, and recycles both Parcels in
		 * finally.
		 */
		private static class Proxy implements com.weldano.smartcard.ISmartcard {
			private android.os.IBinder binder;

			Proxy(android.os.IBinder binder) {
				this.binder = binder;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public android.os.IBinder asBinder() {
				return binder;
			}

			@Override
			public int getChannel() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					binder.transact(Stub.TRANSACTION_getChannel, _data, _reply, 0);
					// Rethrows an exception the server wrote before any result is read.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int connect() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					binder.transact(Stub.TRANSACTION_connect, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int getATR(byte[] result) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Only the length is sent, and -1 stands for null; the array's contents never
					// go to the server.
					if (result == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(result.length);
					}
					binder.transact(Stub.TRANSACTION_getATR, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					// Copies the returned bytes into the caller's array, which requires the
					// returned length to match it.
					_reply.readByteArray(result);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int transmit(byte[] command, byte[] response) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The command is sent in full, while response travels only by its length.
					_data.writeByteArray(command);
					if (response == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(response.length);
					}
					binder.transact(Stub.TRANSACTION_transmit, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(response);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int disconnect() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					binder.transact(Stub.TRANSACTION_disconnect, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

		}

		public Stub() {
			// Registers this object so that queryLocalInterface finds it in the same process.
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder, the object itself when it lives in this process (no
		 * parceling), and otherwise a Proxy.
		 */
		public static com.weldano.smartcard.ISmartcard asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = ((android.os.IInterface)obj.queryLocalInterface(DESCRIPTOR));
			if (((iin != null) && (iin instanceof com.weldano.smartcard.ISmartcard))) {
				return ((com.weldano.smartcard.ISmartcard)iin);
			}
			return new com.weldano.smartcard.ISmartcard.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_getChannel: {
				// Checks the token the proxy wrote; a mismatch throws SecurityException.
				data.enforceInterface(DESCRIPTOR);
				int _result = getChannel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_connect: {
				data.enforceInterface(DESCRIPTOR);
				int _result = connect();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getATR: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0;
				// A caller passing byte[32] sends 32, so getATR fills a new byte[32] and all 32
				// bytes are written back; a negative length passes null.
				int _arg0_length = data.readInt();
				if (_arg0_length < 0) {
					_arg0 = null;
				} else {
					_arg0 = new byte[_arg0_length];
				}
				int _result = getATR(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_transmit: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0;
				_arg0 = data.createByteArray();
				byte[] _arg1;
				int _arg1_length = data.readInt();
				if (_arg1_length < 0) {
					_arg1 = null;
				} else {
					_arg1 = new byte[_arg1_length];
				}
				int _result = transmit(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			case TRANSACTION_disconnect: {
				data.enforceInterface(DESCRIPTOR);
				int _result = disconnect();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			}
			// Unknown codes go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Proxy and Stub share these codes, so both sides must agree on the offsets: connect 0,
		 * transmit 1, disconnect 2, getATR 3, getChannel 4.
		 */
		static final int TRANSACTION_getChannel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

		static final int TRANSACTION_connect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

		static final int TRANSACTION_getATR = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

		static final int TRANSACTION_transmit = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

		static final int TRANSACTION_disconnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

		/**
		 * Written by the proxy and checked by the stub on every call, and returned for
		 * INTERFACE_TRANSACTION.
		 */
		private static final String DESCRIPTOR = "com.weldano.smartcard.ISmartcard";

	}

}

/*
 * Builds an HTTP client SSL socket factory whose sockets come from an SSL context that trusts only
 * through one anonymous X509TrustManager. The constructor creates that manager and installs it in
 * a lazily created context, which both createSocket overrides then use. For a server chain, the
 * manager logs details and, when PrefsHelper.flagOne is set, requires a certificate subject to
 * match. It then passes the chain to each of the platform's default X509 trust managers. Almost
 * every call goes through reflection with method names and numbers parsed from run-time strings,
 * and catch-all blocks rethrow through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory whose SSL context uses a trust manager that checks the certificate subjects
 * and then the system's default trust managers.
 */
public class CertCheckingSocketFactory extends SSLSocketFactory {

    /**
     * These three values are computed once, during class initialization, from XorStringDecoder
     * calls.
     */
    private static final String decodedConstantOne = XorStringDecoder.decryptBytesSeed3(-457522205, 1554572367, new byte[]{  });
    private static final String decodedConstantTwo = XorStringDecoder.decryptBytesSeed10(1264632262, -252966534, new byte[]{  }, 734529834, 1060753138);
    private static final String decodedConstantThree = XorStringDecoder.decryptBytesSeed1(new byte[]{  }, 1262285622, 696569109);
    /**
     * Simple class name, used as the tag for every log line written here, including those from the
     * anonymous trust manager.
     */
    private static final String tag = CertCheckingSocketFactory.class.getSimpleName();

    /**
     * Sets up the SSL context of this factory with a trust manager that checks the server chain.
     */
    public CertCheckingSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // Passes trustStore to the parent constructor; both createSocket overrides below use this
        // class's own context instead of anything the parent set up.
        super(trustStore);

        // Init a TrustManager that checks trust certs sent by the server
        TrustManager trustManager = new X509TrustManager() {

            // Client chains are accepted with no check, because the body is empty.
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // NOP
            }

            // Used for server chains when no host is given. It logs the chain and auth type,
            // checks subjects if the flag is set, and then requires the default trust managers to
            // accept the chain.
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Any Throwable from the body leaves through sneakyThrow unchanged. That includes
                // the CertificateException below and reflection failures such as an
                // InvocationTargetException wrapping the target's error.
                try {
                    // Method names are decoded at run time and called by reflection
                    String logTag = tag;
                    // The builder is driven entirely by reflected calls, and the resulting text is
                    // logged under logTag.
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed8(new byte[] {  }, 1564444384, -861548531, -1410785206, -1418780829);
                    Class<?> builderClass = builder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed2(2005535488, new byte[] {  }, 718194489);
                    // Each parameter and argument array here gets length 1 or 0, and each store
                    // uses index 1 or 0. Both are picked by comparing an integer parsed from a
                    // run-time string; Integer.parseInt throws NumberFormatException if that
                    // string is not a number.
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1896185690, 1121307474, -311841076, new byte[] { -17 }, 1318206543)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1896185690, 1121307474, -311841076, new byte[] { -17 }, 1318206543)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0] = prefix;
                    // Each reflected call returns a StringBuilder and the next call is made on
                    // that returned builder. The four calls therefore chain, taking prefix, chain,
                    // separator and authType in that order.
                    StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);

                    Class<?> withPrefixClass = withPrefix.getClass();
                    String objectMethodName = XorStringDecoder.decryptBytesSeed2(2005535488, new byte[] {  }, 718194489);
                    Class<?>[] objectParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1896185690, 1121307474, -311841076, new byte[] { -17 }, 1318206543)) > 0 ? 1 : 0];
                    objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0] = Object.class;
                    Method objectMethod = withPrefixClass.getMethod(objectMethodName, objectParamTypes);
                    Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1896185690, 1121307474, -311841076, new byte[] { -17 }, 1318206543)) > 0 ? 1 : 0];
                    objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0] = chain;
                    // The Object-typed lookup lets the whole certificate array be passed as one
                    // argument.
                    StringBuilder withChain = (StringBuilder) objectMethod.invoke(withPrefix, objectArgs);

                    String separator = XorStringDecoder.decryptBytesSeed5(-1244790498, new byte[] {  }, 1818718132, -500234458);
                    Class<?> withChainClass = withChain.getClass();
                    String separatorMethodName = XorStringDecoder.decryptBytesSeed2(2005535488, new byte[] {  }, 718194489);
                    Class<?>[] separatorParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1896185690, 1121307474, -311841076, new byte[] { -17 }, 1318206543)) > 0 ? 1 : 0];
                    separatorParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSeparator = (StringBuilder) withChainClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withChain, separator);
                    StringBuilder withAuthType = (StringBuilder) withSeparator.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(2005535488, new byte[] {  }, 718194489), String.class)
                            .invoke(withSeparator, authType);
                    // A no-argument method of the final builder yields the String that is logged.
                    AppLog.logDebugTagged(logTag, (String) withAuthType.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-2051817468, new byte[] {  }, -251339985, -1338601152, -592080903))
                            .invoke(withAuthType));

                    // When this flag is false, the subject check is skipped and only the default
                    // trust check below decides.
                    if (PrefsHelper.flagOne) {
                        // A null chain also skips the subject check and goes straight to the
                        // default trust managers.
                        if (chain != null) {
                            // At least one certificate subject must contain the expected name
                            boolean isTrusted = false;
                            // Every certificate is visited, not just the first. One match anywhere
                            // in the chain sets isTrusted, and later non-matching certificates do
                            // not clear it.
                            for (X509Certificate curCert : chain) {
                                String certLogTag = tag;
                                StringBuilder certBuilder = new StringBuilder();
                                String certPrefix = XorStringDecoder.decryptBytesSeed12(-1642716346, -1374714656, -737698241, 841132845, new byte[] {  });
                                StringBuilder withCertPrefix = (StringBuilder) certBuilder.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed2(2005535488, new byte[] {  }, 718194489), String.class)
                                        .invoke(certBuilder, certPrefix);
                                StringBuilder withCert = (StringBuilder) withCertPrefix.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed2(2005535488, new byte[] {  }, 718194489), Object.class)
                                        .invoke(withCertPrefix, curCert);
                                AppLog.logDebugTagged(certLogTag, (String) withCert.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2051817468, new byte[] {  }, -251339985, -1338601152, -592080903))
                                        .invoke(withCert));

                                // Search the subject name
                                Principal principal = (Principal) curCert.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed10(174875179, -417614711, new byte[] {  }, -1738184865, 735531450))
                                        .invoke(curCert);
                                // The Principal read from the certificate is turned into a String
                                // by a reflected no-argument call, and that String is then
                                // searched for a fixed name.
                                String curDisplayName = (String) principal.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2051817468, new byte[] {  }, -251339985, -1338601152, -592080903))
                                        .invoke(principal);
                                // The same run-time string serves as the first name in the
                                // host-aware variant below.
                                String expectedName = XorStringDecoder.decryptBytesSeed10(-827352491, 334307236, new byte[] {  }, -1857502630, -107415071);
                                // The search method takes a String and returns an Integer. A value
                                // of zero or more counts as a match; a negative value counts as
                                // none.
                                if (((Integer) curDisplayName.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {  }, 618815493, 1516754367, -218666029, 1713776769), String.class)
                                        .invoke(curDisplayName, expectedName)).intValue() >= 0) {
                                    isTrusted = true;
                                }
                            }

                            // An empty chain leaves isTrusted false and fails here, while a null
                            // chain never reaches this check.
                            if (!isTrusted) {
                                throw new CertificateException();
                            }
                        }
                    }

                    // Runs even after the subject check passed, so a chain must satisfy both
                    // tests.
                    checkDefaultTrust(chain, authType);
                } catch (Throwable e) {
                    // Reflection lookups may throw checked exceptions that this method does not
                    // declare; sneakyThrow lets them leave as they are.
                    throw sneakyThrow(e);
                }
            }

            // Host-aware variant. A certificate counts only if its subject matches one of two
            // fixed names and the host then passes a test against a fixed string. The default
            // trust check follows.
            public void checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
                try {
                    // With the flag false, none of the subject or host checks run.
                    if (PrefsHelper.flagOne) {
                        // The starting value of isTrusted comes from the same parsed comparison.
                        // With a null chain, that value alone decides whether the exception below
                        // is thrown.
                        boolean isTrusted = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? true : false;
                        if (chain != null) {
                            int length = chain.length;
                            int index;
                            // The loop starts at index 1 or 0 by the same comparison; starting at
                            // 1 skips the first certificate in the chain.
                            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1) {
                                index = 1;
                            } else {
                                index = 0;
                            }
                            for (; index < length; index++) {
                                X509Certificate curCert = chain[index];
                                // The result of this reflected call is discarded. Only an
                                // exception it throws matters, and that exception ends the check
                                // through sneakyThrow.
                                curCert.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed11(-961373257, -1976205771, 1900379514, new byte[] {  }),
                                                new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0])
                                        .invoke(curCert,
                                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0]);
                                // The subject Principal is read the same way as in the
                                // two-argument variant, with its parameter and argument arrays
                                // sized by the parsed comparison.
                                Principal principal = (Principal) curCert.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed10(174875179, -417614711, new byte[] {  }, -1738184865, 735531450),
                                                new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0])
                                        .invoke(curCert,
                                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0]);
                                String curDisplayName = (String) principal.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed9(-2051817468, new byte[] {  }, -251339985, -1338601152, -592080903),
                                                new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0])
                                        .invoke(principal,
                                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0]);
                                // Same fixed name as the two-argument variant uses.
                                String firstName = XorStringDecoder.decryptBytesSeed10(-827352491, 334307236, new byte[] {  }, -1857502630, -107415071);
                                Class<?> nameClass = curDisplayName.getClass();
                                String searchMethodName = XorStringDecoder.decryptBytesSeed8(new byte[] {  }, 618815493, 1516754367, -218666029, 1713776769);
                                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1896185690, 1121307474, -311841076, new byte[] { -17 }, 1318206543)) > 0 ? 1 : 0];
                                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2146864222, new byte[] {  }, -1578619093, 737933729)) > 1 ? 1 : 0] = String.class;
                                // A negative result means the first name was not found, so the
                                // second name is tried before the certificate is skipped.
                                if (((Integer) nameClass.getMethod(searchMethodName, paramTypes).invoke(curDisplayName, firstName)).intValue() < 0) {
                                    Principal samePrincipal = (Principal) curCert.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed10(174875179, -417614711, new byte[] {  }, -1738184865, 735531450))
                                            .invoke(curCert);
                                    String sameDisplayName = (String) samePrincipal.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed9(-2051817468, new byte[] {  }, -251339985, -1338601152, -592080903))
                                            .invoke(samePrincipal);
                                    // The second name is a separate run-time string, tried only
                                    // when the first name gave no match.
                                    String secondName = XorStringDecoder.decryptBytesSeed3(1112709197, -440745975, new byte[] {  });
                                    if (((Integer) sameDisplayName.getClass()
                                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {  }, 618815493, 1516754367, -218666029, 1713776769), String.class)
                                            .invoke(sameDisplayName, secondName)).intValue() < 0) {
                                        // Skipping here leaves isTrusted unchanged, so the host is
                                        // tested only for certificates whose subject matched one
                                        // of the two names.
                                        continue;
                                    }
                                }

                                // The string the host is tested against is the same for every
                                // certificate.
                                String hostPart = XorStringDecoder.decryptBytesSeed2(217767730, new byte[] {  }, -138340073);
                                // The test is a Boolean method of the host's class that takes a
                                // CharSequence. If host is null and this line is reached,
                                // host.getClass() throws a NullPointerException, which is
                                // rethrown.
                                if ((Boolean) host.getClass()
                                        .getMethod(XorStringDecoder.decryptBytesSeed11(1699978328, 626008351, 693738092, new byte[] {  }), CharSequence.class)
                                        .invoke(host, hostPart)) {
                                    isTrusted = true;
                                }
                            }
                        }
                        // Example: with three certificates where only the second subject matches
                        // and the host test passes, isTrusted becomes true and the default check
                        // runs. If no subject matches, this throws.
                        if (!isTrusted) {
                            throw new CertificateException();
                        }
                    }

                    // Reached only when the flag is false or isTrusted is true.
                    checkDefaultTrust(chain, authType);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // Asks every X509TrustManager the default factory yields to accept the chain. The
            // first manager that throws ends the loop, and its exception propagates.
            private void checkDefaultTrust(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    try {
                        // A fresh factory is built on each call, so nothing is cached between
                        // handshakes.
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        // Passing a null KeyStore makes the factory load the platform's default
                        // trust store.
                        tmf.init((KeyStore) null);
                        TrustManager[] tms = tmf.getTrustManagers();
                        AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed4(new byte[] {  }, 1229889914, 572885892, 2137635312) + tms.length);

                        // There is no early success: with two X509 managers, both must pass.
                        // Managers of other types are ignored.
                        for (TrustManager tm : tms) {
                            if (tm instanceof X509TrustManager) {
                                AppLog.logDebugTagged(tag, XorStringDecoder.decryptBytesSeed9(608450291, new byte[] {  }, -1032448145, 25636837, 1431361335)
                                        + ((X509TrustManager) tm).getAcceptedIssuers().length);
                                ((X509TrustManager) tm).checkServerTrusted(chain, authType);
                            }
                        }
                    } catch (KeyStoreException | NoSuchAlgorithmException e) {
                        // Factory setup failures are logged, with the message text taken from a
                        // reflected no-argument call on the exception.
                        AppLog.logError(tag, (String) e.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed11(-1573748646, 1544150185, -431577062, new byte[] {  }))
                                .invoke(e), e);
                    }
                } catch (Throwable e) {
                    // Also covers exceptions thrown by the reflected call in the logging step
                    // above.
                    throw sneakyThrow(e);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as
            // it is without being declared. The RuntimeException return type lets callers write
            // throw sneakyThrow(e), so the compiler sees that path end.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        try {
            // This is the first call to getSslContext, so it creates the context and installs the
            // anonymous manager as its only trust manager. Key managers and the random source are
            // left to their defaults.
            getSslContext().init(null, new TrustManager[]{trustManager}, null);
        } catch (KeyManagementException e) {
            // An init failure is only logged, and the constructor still completes.
            AppLog.logError(tag, e.getMessage(), e);
        }
    }

    /**
     * Creates the context for a protocol named by a run-time string.
     */
    private static SSLContext createSslContext() {
        try {
            try {
                // A protocol the installed providers do not know causes NoSuchAlgorithmException,
                // handled below.
                return SSLContext.getInstance(XorStringDecoder.decryptBytesSeed3(73027043, 1800919138, new byte[]{  }));
            } catch (NoSuchAlgorithmException e) {
                // The log message is read from the exception by a reflected call whose arrays have
                // length 1 or 0, set by a parsed comparison.
                AppLog.logError(tag, (String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {  }, -1765498079, 1358489467, -556153790),
                                new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0]), e);
                // The failure is turned into an unchecked RuntimeException carrying the same
                // reflected message.
                throw new RuntimeException((String) e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {  }, -1765498079, 1358489467, -556153790),
                                new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) <= 1 ? 0 : 1]));
            }
        } catch (Throwable e) {
            // Also rethrows, unchanged, any reflection failure raised while building the error
            // message.
            throw sneakyThrow(e);
        }
    }

    /**
     * Created on first use by getSslContext and then reused, so the init in the constructor
     * configures the same context the sockets come from.
     */
    private SSLContext sslContext;

    /**
     * The first call creates and stores the context; later calls return the stored one.
     */
    private SSLContext getSslContext() {
        if (sslContext == null) {
            sslContext = createSslContext();
        }
        return sslContext;
    }

    /**
     * Creates an unconnected socket from this class's context rather than from the parent's setup.
     */
    @Override
    public Socket createSocket() throws IOException {
        try {
            final SSLContext sslContext = getSslContext();
            // Gets the context's socket factory by a reflected call whose arrays have length 1 or
            // 0 from a parsed comparison.
            javax.net.ssl.SSLSocketFactory socketFactory = (javax.net.ssl.SSLSocketFactory) sslContext.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(759980381, -2085313935, 1606363850, -28293538, new byte[] {  }),
                            new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0])
                    .invoke(sslContext,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0]);
            // A second reflected call on that factory produces the returned Socket.
            return (Socket) socketFactory.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(396160978, new byte[] {  }, 871378212),
                            new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0])
                    .invoke(socketFactory,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Layers a socket over an already connected socket, passing socket, host, port and autoClose
     * to the context's socket factory in one reflected call.
     */
    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        try {
            SSLContext sslContext = getSslContext();
            // The factory is fetched again on every call, from the shared lazily created context.
            javax.net.ssl.SSLSocketFactory socketFactory = (javax.net.ssl.SSLSocketFactory) sslContext.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(759980381, -2085313935, 1606363850, -28293538, new byte[] {  }),
                            new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] { -15 }, 1585783940)) > 1 ? 1 : 0])
                    .invoke(sslContext,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0]);
            String methodName = XorStringDecoder.decryptBytesSeed2(396160978, new byte[] {  }, 871378212);
            // The type and argument arrays get length 5 or 4. The Socket and String slots land at
            // index 1 or 0, while the int and boolean slots land at index 2 or 3 and 3 or 4.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1944997049, 1385422047, new byte[] { 114 }, 2048587997)) > 5 ? 5 : 4];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0] = Socket.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1567666727, new byte[] {  }, -978992875)) > 0 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-983401206, new byte[] {  }, -1198902125, 1234625687)) > 3 ? 3 : 2] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1808053683, new byte[] {  }, -1131710615, 1218053321)) > 4 ? 4 : 3] = boolean.class;
            Method method = socketFactory.getClass().getMethod(methodName, paramTypes);
            // Sized by the same parsed comparison as the parameter types, so the argument count
            // matches the lookup.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1944997049, 1385422047, new byte[] { 114 }, 2048587997)) > 5 ? 5 : 4];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-989013222, new byte[] {  }, 1585783940)) > 1 ? 1 : 0] = socket;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1567666727, new byte[] {  }, -978992875)) > 0 ? 1 : 0] = host;
            // These indexes are fixed. Port and autoClose are boxed to Integer and Boolean, and
            // Method.invoke unboxes them for int and boolean parameters.
            args[2] = port;
            args[3] = autoClose;
            // An exception thrown by the target method arrives wrapped in
            // InvocationTargetException and is rethrown in that wrapper.
            return (Socket) method.invoke(socketFactory, args);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same unchecked-cast rethrow as the trust manager's copy, used by the outer class's own
     * methods.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import com.velvefen.pcd.util.asn1.BERDecodingException;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.constants.WellKnownSDLifecycleStates;
import com.talnobex.asn1types.gp.securitycontainer.getsddefreq.GetSdDefReqSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.gettadefresp.GetTaDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.getteedefresp.GetTeeDefRespSecurityContainer;
import com.talnobex.asn1types.gp.trustedapplication.Version;
import com.talnobex.components.thpagent.R;
import com.talnobex.components.thpagent.agent.asn1.cmdresp.SecurityContainer;
import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.event.EventType;
import com.talnobex.components.thpagent.event.GetDeviceInfoOutcome;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;
import com.talnobex.components.thpagent.listener.UninstallTAListener;
import com.talnobex.teec4java.Session;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.IOUtils;

import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One task runs one lifecycle operation and is executed once. The use case held in the shared
 * configuration selects both the operation run in doInBackground and the listener that fireEvent
 * notifies, so each factory sets only the listener matching its use case.
 */
class LifecycleOperationTask extends AsyncTask< Void, Void, Outcome >
{
    /**
     * Return code of a successful otainit
     */
    private final static int OTAINIT_SUCCESS = 1;

    /**
     * Android Logger tag
     */
    static String LOG_TAG = "THPAGENT";

    /**
     * The codes are boxed Longs so equals() against the Long return codes matches. Long 0 compared
     * with an Integer 0 through equals() would be false.
     */
    private static final Long TEE_SUCCESS = 0L;
    /**
     * Callers add this to the accepted return codes so that an absent SD or TA comes back as a
     * result rather than as an exception.
     */
    private static final Long TEE_ERROR_ITEM_NOT_FOUND = 0xffff0008L;

    /**
     * Local cache of the Android context
     */
    private final Context context;

    /**
     * Identifier of the raw resource containing the encrypted TA blob
     */
    private int authBlobResourceID;

    /**
     * Reference to the callback method to be called as soon as this LifecycleOperationTask is done
     */
    private InstallTAListener installTAListener;

    private GetDeviceInfoListener getDeviceInfoListener;
    /**
     * Reference to the callback method to be called as soon as this LifecycleOperationTask is done
     */
    private PersonalizeTAListener personalizeTAListener;

    /**
     * Reference to the callback method to be called as soon as this LifecycleOperationTask is done
     */
    private UninstallTAListener uninstallTAListener;

    /**
     * Configuration
     */
    private final Configuration configuration;

    /**
     * UUID (in string form) of the target TA
     */
    private String tauuid;

    /**
     * Initialized TEE descriptor
     */
    private TEEClients initializedTEE;

    /**
     * SDK logger
     */
    private Logger log;

    /**
     * Flag set when no TA blob reference was passed
     */
    private boolean blobNull = false;

    /**
     * Flag that will indicate whether unblock was run. This is necessary to determine whether the
     * activation date needs to be recorded or not
     */
    private boolean performedUnblock = false;

    /**
     * Device Talnobex Trusted Environment SUID
     */
    private UUID talnobexTeeSUID = null;

    private TEEHelper teeHelper;

    /**
     * List of TA Managers: this will be initialized to contain the supplied TA manager (unless it
     * is null); a DefaultTAManager is added when the task runs
     */
    private List< TAManager > taManagers = null;

    /**
     * Flag that should be set to true as soon as the callback has been fired
     */
    private boolean eventFired = false;

    private RemoteLogger remoteLogger;
    private SharedPreferences sharedPreferences;

    /**
     * Builds a LifecycleOperationTask. The use case to be executed is taken from the configuration.
     * <p>This is declared private as the construction of a LifecycleOperationTask instance is
     * done using the static factory methods buildXXX(), which set the listener to be notified.
     * @param blobReference String containing the name of the encrypted blob in the raw app bundle,
     * as it would result by resolving the name using the method getAuthBlobResourceIDFromString, which
     * relies on the getIdentifier() method of the application resources.
     * @param context The Android context in which this class is being used
     * @param configuration A Configuration instance containing the configuration parameters needed
     * @param taManager The instance of the TA manager that this LifecycleOperationTask will have
     * access to for retrieving commands / payloads
     */
    private LifecycleOperationTask( String blobReference , Context context , Configuration configuration , TAManager taManager , RemoteLogger remoteLogger , SharedPreferences sharedPreferences )
    {
        this.context = context;

        // With a null reference, tauuid and the resource ID stay unset. doInBackground rejects
        // every use case except GET_DEVICE_INFO unless the stored choice is WHITEBOX.
        if( blobReference != null )
        {
            authBlobResourceID = getAuthBlobResourceIDFromString( blobReference );
            // Every occurrence of "ta_" is removed. For example, "ta_0123" gives "0123", which is
            // later taken as the hex form of the TA UUID.
            tauuid = blobReference.replace( "ta_" , "" );
        }
        else
        {
            blobNull = true;
        }

        this.configuration = configuration;

        log = new Logger( configuration.getLogLevel() , LOG_TAG , configuration.getUseCase() );

        teeHelper = new TalnobexTEEHelper( log );

        taManagers = new ArrayList<>(  );

        // A null manager is not added, so the list may stay empty until doInBackground appends the
        // DefaultTAManager.
        if( taManager != null )
        {
            taManagers.add( taManager );
        }
        if( remoteLogger != null )
        {
            this.remoteLogger = remoteLogger;
        }

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Factory method for building a LifecycleOperationTask that notifies a GetDeviceInfo listener
     * @param context The Android context in which this class is being used
     * @param getDeviceInfoListener This LifecycleOperationTask's getDeviceInfo listener
     * @param configuration A Configuration instance containing the configuration parameters needed
     * @param taManager The instance of the TA manager that this LifecycleOperationTask will have
     * access to for retrieving commands / payloads. Optional: may be null
     * @return a LifecycleOperationTask notifying the given GetDeviceInfo listener
     */
    static LifecycleOperationTask buildGetDeviceInfoTask( Context context , GetDeviceInfoListener getDeviceInfoListener , Configuration configuration , TAManager taManager , SharedPreferences sharedPreferences )
    {
        LifecycleOperationTask clientInstance = new LifecycleOperationTask( null, context , configuration , taManager , null , sharedPreferences );
        clientInstance.getDeviceInfoListener = getDeviceInfoListener;

        return clientInstance;
    }


    /**
     * Factory method for building a LifecycleOperationTask that notifies an Install TA listener
     * @param blobReference String containing the name of the encrypted blob in the raw app bundle,
     * as it would result by resolving the name using the method getAuthBlobResourceIDFromString, which
     * relies on the getIdentifier() method of the application resources.
     * @param context The Android context in which this class is being used
     * @param installTAListener This LifecycleOperationTask's Install TA listener
     * @param configuration A Configuration instance containing the configuration parameters needed
     * @param taManager The instance of the TA manager that this LifecycleOperationTask will have
     * access to for retrieving commands / payloads. Optional: may be null
     * @return a LifecycleOperationTask notifying the given Install TA listener
     */
    static LifecycleOperationTask buildInstallTATask( String blobReference , Context context ,
                                                      InstallTAListener installTAListener ,
                                                      Configuration configuration ,
                                                      TAManager taManager ,
                                                      RemoteLogger logger , SharedPreferences sharedPreferences )
    {
        LifecycleOperationTask clientInstance = new LifecycleOperationTask( blobReference , context , configuration , taManager , logger , sharedPreferences );
        clientInstance.installTAListener = installTAListener;

        return clientInstance;
    }

    /**
     * Factory method for building a LifecycleOperationTask that notifies a Personalize TA listener.
     * @param blobReference String containing the name of the encrypted blob in the raw app bundle,
     * as it would result by resolving the name using the method getAuthBlobResourceIDFromString, which
     * relies on the getIdentifier() method of the application resources.
     * @param context The Android context in which this class is being used
     * @param personalizeTAListener This LifecycleOperationTask's Personalize TA listener
     * @param configuration A Configuration instance containing the configuration parameters needed
     * @param taManager The instance of the TA manager that this LifecycleOperationTask will have
     * access to for retrieving commands / payloads. Optional: may be null
     * @return a LifecycleOperationTask notifying the given Personalize TA listener
     */
    static LifecycleOperationTask buildPersonalizeTATask( String blobReference , Context context ,
                                            PersonalizeTAListener personalizeTAListener ,
                                            Configuration configuration ,
                                            TAManager taManager , RemoteLogger logger , SharedPreferences sharedPreferences )
    {
        LifecycleOperationTask clientInstance = new LifecycleOperationTask( blobReference , context , configuration , taManager , logger , sharedPreferences );
        clientInstance.personalizeTAListener = personalizeTAListener;

        return clientInstance;
    }

    /**
     * Factory method for building a LifecycleOperationTask that notifies an Uninstall TA listener.
     * @param blobReference String containing the name of the encrypted blob in the raw app bundle,
     * as it would result by resolving the name using the method getAuthBlobResourceIDFromString, which
     * relies on the getIdentifier() method of the application resources.
     * @param context The Android context in which this class is being used
     * @param uninstallTAListener This LifecycleOperationTask's Uninstall TA listener
     * @param configuration A Configuration instance containing the configuration parameters needed
     * @param taManager The instance of the TA manager that this LifecycleOperationTask will have
     * access to for retrieving commands / payloads. Optional: may be null
     * @return a LifecycleOperationTask notifying the given Uninstall TA listener
     */
    static LifecycleOperationTask buildUninstallTATask( String blobReference , Context context ,
                                            UninstallTAListener uninstallTAListener ,
                                            Configuration configuration ,
                                            TAManager taManager , RemoteLogger logger , SharedPreferences sharedPreferences )
    {
        LifecycleOperationTask clientInstance = new LifecycleOperationTask( blobReference , context , configuration , taManager, logger , sharedPreferences );
        clientInstance.uninstallTAListener = uninstallTAListener;

        return clientInstance;
    }

    /**
     * Builds a Map of String, String containing the following mappings:
     * <p>TA_UUID: Base64-encoded String obtained from the hexadecimal representation of the UUID
     * of the target TA</p>
     * <p>APP_PACKAGE_NAME: string containing the application/package name</p>
     * @return a Map of String, String containing the entries TA_UUID and APP_PACKAGE_NAME
     */
    private Map< String , String > buildMapWithPackageNameAndTaUUID()
    {
        final Map< String , String > parameterMap = new HashMap<>();

        // This needs tauuid to be set, so it cannot run for a task built without a blob reference.
        parameterMap.put( "TA_UUID" , Base64.encodeToString( HexUtils.toByteArray(tauuid) , Base64.DEFAULT ) );
        parameterMap.put( "APP_PACKAGE_NAME" , context.getPackageName() );

        return parameterMap;
    }

    /**
     * Posts the outcome on the main thread to the listener matching the configured use case
     */
    private void fireEvent( final Outcome outcome )
    {
        // Each listener is posted to the main looper. It is copied into a final local first, so
        // the runnable uses the listener present at posting time.
        switch( configuration.getUseCase() )
        {
            case GET_DEVICE_INFO:
                // Only a GetDeviceInfoOutcome reaches this listener. A plain Outcome, such as the
                // early-return errors of doInBackground, is not delivered.
                if( getDeviceInfoListener != null && outcome instanceof GetDeviceInfoOutcome )
                {
                    final Handler h = new Handler( context.getMainLooper() );
                    final GetDeviceInfoListener currentListener = getDeviceInfoListener;

                    h.post( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            currentListener.onGetDeviceInfoCompleted(
                                    ( ( GetDeviceInfoOutcome ) outcome ).getDeviceInfo() ,
                                    outcome.getException() );
                        }
                    } );
                }
                break;
            case INSTALL_TA:
            // The encrypted install shares the install listener because installTA switches to this
            // use case during the run.
            case INSTALL_ENCRYPTED_TA:
                if( installTAListener != null )
                {
                    final Handler h = new Handler( context.getMainLooper() );
                    final InstallTAListener currentListener = installTAListener;

                    h.post( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            currentListener.onInstallTACompleted( outcome );
                        }
                    } );
                }
                break;
            case PERSONALIZE_TA:
                if( personalizeTAListener != null )
                {
                    final Handler h = new Handler( context.getMainLooper() );
                    final PersonalizeTAListener currentListener = personalizeTAListener;

                    h.post( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            currentListener.onPersonalizeTACompleted( outcome );
                        }
                    } );
                }
                break;
            case UNINSTALL_TA:
                if( uninstallTAListener != null )
                {
                    final Handler h = new Handler( context.getMainLooper() );
                    final UninstallTAListener currentListener = uninstallTAListener;

                    h.post( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            currentListener.onUninstallTACompleted( outcome );
                        }
                    } );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the ID of the raw resource with given name (target is the life cycle operation
     * encrypted blob)
     * @param blobReference the name of the encrypted blob in the raw app bundle
     * @return the integer identifying the raw resource
     */
    private Integer getAuthBlobResourceIDFromString( String blobReference )
    {
        return context.getResources().getIdentifier( blobReference , "raw", context.getPackageName() );
    }

    /**
     * Executes a GetTeeDefinition command to the TEE
     * @return the GetDeviceInfoOutcome containing the GetTeeDefinition response if the operation was
     * successful
     */
    private GetDeviceInfoOutcome getDeviceInfo()
    {
        Map< String , String > parameters = new HashMap<>();
        parameters.put( "APP_PACKAGE_NAME" , context.getPackageName() );

        // Only the Talnobex TEE can answer Get TEE Definition. Any other initialized client, such
        // as whitebox, gets a TEEUnavailableException outcome.
        if( initializedTEE == TEEClients.TALNOBEX_TEE )
        {
            try
            {
                List< byte[] > commands = getPayload( "GET_TEE_DEFINITION" , parameters , null );
                byte[] getTeeDefRequest = commands.get( 0 );

                // Only success is accepted. Any other return code or decoding failure ends up in
                // the catch below as an error outcome.
                ExecuteCommandResult result = teeHelper.executeCommand( getTeeDefRequest , null , TEE_SUCCESS , GetTeeDefRespSecurityContainer.class );

                GetTeeDefRespSecurityContainer getTeeDefRespSecurityContainer = ( GetTeeDefRespSecurityContainer ) result.getDecodedResult();
                DefaultDeviceInfo deviceInfo = new DefaultDeviceInfo( getTeeDefRespSecurityContainer.getContainerContent().getResponsePayload().getResponse() );

                return new GetDeviceInfoOutcome( deviceInfo );
            }
            catch( Exception e )
            {
                return new GetDeviceInfoOutcome( e );
            }
        }
        else
        {
            return new GetDeviceInfoOutcome( new TEEUnavailableException( "TEE is not initialized in Talnobex TEE mode" ) );
        }
    }

    private List< byte[] > getPayload( String payloadId , Map<String, String> parameters , Session activeSession ) throws Exception
    {
        if( parameters == null || payloadId == null || payloadId.trim().isEmpty() )
        {
            // AssertionError is an Error, so the catch (Exception) blocks in the callers do not
            // turn it into an Outcome.
            throw new AssertionError( "parameters and payloadId cannot be null" );
        }

        List< byte[] > payload = null;

        // Managers are asked in list order and the first non-null answer wins. The manager
        // supplied to the factory is added in the constructor, while the DefaultTAManager is
        // appended in doInBackground, so the supplied one always takes precedence.
        for( TAManager manager : taManagers )
        {
            try
            {
                if( log.isLoggable( LogLevel.DEBUG ) )
                {
                    log.debug( "requesting %s from %s with parameters %s" , payloadId , manager.getClass().getName() , parameters.toString() );
                }

                payload = manager.getPayload( payloadId , parameters );

                if( payload != null )
                {
                    if( log.isLoggable( LogLevel.TRACE ) )
                    {
                        log.trace( "%s returned the following payload(s) for payloadId %s and parameters %s" , manager.getClass().getName() , payloadId , parameters.toString() );
                        for( int i = 0; i < payload.size(); i++ )
                        {
                            log.trace( "element %d: %s" , i , Base64.encodeToString( payload.get( i ) , Base64.NO_WRAP ) );
                        }
                    }
                    break;
                }
                else
                {
                    log.trace( "%s did not provide a payload for %s with parameters %s, moving on to the next implementation, if present" , manager.getClass().getName() , payloadId , parameters.toString() );
                }
            }
            catch( Exception e )
            {
                log.error( "%s thrown when requesting %s with parameters %s from TAManager implementation %s" , e.getClass().getName() , payloadId , parameters , manager.getClass().getName() );
                if( activeSession != null && activeSession.isOpen() )
                {
                    activeSession.close( true );
                }
                throw e;
            }
        }

        // A non-null but empty list also ends the search above, so an empty answer from an earlier
        // manager hides later managers. For every payload id except ENCRYPTED_DECRYPTION_KEY, a
        // missing or empty result throws. Callers can therefore take get(0) without checking the
        // size.
        if( payload == null || payload.isEmpty() )
        {
            if( "ENCRYPTED_DECRYPTION_KEY".equals( payloadId ) )
            {
                log.debug( "The TA to be installed is SIGNED" );
                // This is the only path that returns null. Its single caller treats null as a
                // signed installation.
                return null;
            }
            else
            {
                String errorMessage = String.format( "Fatal: None of the available TAManager implementations provided the payload %s" , payloadId );
                log.error( errorMessage );
                if( activeSession != null && activeSession.isOpen() )
                {
                    activeSession.close( true );
                }

                throw new SDKException( errorMessage , new UnsupportedOperationException( errorMessage ) );
            }
        }

        return payload;
    }

    /**
     * Loads the native binaries from the THPAgent res/raw directory (unless the SWP mode is
     * requested) and passes them to otainit() to initialize the TEE
     * @param teecChoice The TEE to be initialized
     * @param nativeLibDir The native libraries directory
     * @param filesDir The Android application files directory
     * @return an initialized TEEClients entry
     * @throws SDKException if the ta blobs cannot be read from the application raw resources
     * @throws IOError if a ta blob is not found in the application raw resources
     * @throws TEEUnavailableException if otainit was unable to initialize the TEE
     */
    private TEEClients initializeTEE( int teecChoice , String nativeLibDir , String filesDir )
    throws SDKException, IOError, TEEUnavailableException
    {
        // The three binaries are loaded in one order but passed to otainit as lta, sdta, mwgetat.
        byte[] sdta , lta , mwgetat;

        log.trace( "loading sdta from res/raw" );

        // SWP mode passes empty binaries instead of reading the raw resources.
        if( teecChoice == TEEMode.SWP.getValue() )
        {
            sdta = new byte[ 0 ];
            lta = new byte[ 0 ];
            mwgetat = new byte[ 0 ];
        }
        else
        {
            InputStream lta_res = null;
            InputStream sdta_res = null;
            InputStream mwgetat_res = null;

            // fileName tracks which resource is being read so the error log names the one that
            // failed.
            String fileName = "sdta";
            try
            {
                sdta_res = context.getResources().openRawResource( R.raw.sdta );
                sdta = IOUtils.inputStreamToByteArray( sdta_res );
                log.trace( "sdta loaded, length: %d" , sdta.length );

                fileName = "lta";
                lta_res = context.getResources().openRawResource( R.raw.lta );
                lta = IOUtils.inputStreamToByteArray( lta_res );
                log.trace( "lta loaded, length: %d" , lta.length );

                fileName = "mwgetat";
                mwgetat_res = context.getResources().openRawResource( R.raw.mwgetat );
                mwgetat = IOUtils.inputStreamToByteArray( mwgetat_res );
                log.trace( "mwgetat loaded: %d" , mwgetat.length );
            }
            catch( IOException e )
            {
                log.error( "error getting %s from THPAgent: %s" , fileName , e.getMessage() );
                throw new SDKException( "unable to load native binaries from THPAgent" );
            }
            catch( Resources.NotFoundException e )
            {
                log.error( "%s not found in bundle: %s" , fileName , e.getMessage() );
                throw new IOError( e );
            }
            finally
            {
                if( sdta_res != null )
                {
                    try
                    {
                        sdta_res.close();
                    }
                    catch( IOException e )
                    {
                        throw new IOError( e );
                    }
                }
                if( lta_res != null )
                {
                    try
                    {
                        lta_res.close();
                    }
                    catch( IOException e )
                    {
                        throw new IOError( e );
                    }
                }
                if( mwgetat_res != null )
                {
                    try
                    {
                        mwgetat_res.close();
                    }
                    catch( IOException e )
                    {
                        throw new IOError( e );
                    }
                }
            }
        }

        log.trace( "initializing TEE" );
        InitializationResult result = NativeWrapper.otainit( teecChoice ,
                                                             nativeLibDir ,
                                                             filesDir ,
                                                             lta ,
                                                             sdta ,
                                                             mwgetat );

        // otainit reports success as 1, not 0.
        if( result.getReturnCode() != OTAINIT_SUCCESS )
        {
            throw new TEEUnavailableException( String.format( "unable to initialize the TEE, error code: %08X" , result.getReturnCode() ) );
        }

        log.trace( "TEE initialized" );

        // The client reported by otainit, not teecChoice, decides which branch the operations
        // take.
        return TEEClients.getTEEClientFromCode( result.getTeeUsed() );
    }

    /**
     * Installs or updates the TA in the Talnobex TEE, following this workflow:
     * <ol>
     * <li>Attempt to retrieve the encrypted decryption key: if present, the installation is handled
     * as encrypted, otherwise as signed</li>
     * <li>Execute the Get L1 SD Definition command; if L1 is not present in the TEE, install it</li>
     * <li>Get the Get L2 SD Definition command, whose last 16 bytes are the L2 SD UUID; if L2 is
     * not present in the TEE, install it</li>
     * <li>Get the bundled TA version</li>
     * <li>Check the L2 SD lifecycle state: if it is blocked, retrieve the unblock command, execute it
     * against the SDTA and record the first activation</li>
     * <li>Execute Get TA Definition</li>
     * <li>If the TA is not installed, inject the decryption key (if the current use case is
     * INSTALL_ENCRYPTED_TA) and install the TA. Return an Outcome containing the TA version if
     * installation is successful</li>
     * <li>If a TA is installed and its version is 0 or older than the bundled version, the following will happen:
     * <ol type="I">
     * <li>If the TA is encrypted, close the session to SDTA and retrieve the decryption key</li>
     * <li>If the TA is encrypted, open a new session and inject the decryption key</li>
     * <li>Lock TA command is executed: if successful, the update TA command is executed</li>
     * <li>If Update TA is processed successfully, an Outcome containing the bundled TA version is returned</li>
     * </ol>
     * </li>
     * <li>Otherwise return an Outcome with the installed TA version</li>
     * </ol>
     * The TEE client of the final Outcome is stored as the TEEC choice.
     * @return the final Outcome to be delivered to the application
     */
    private Outcome installTA()
    {
        Outcome finalOutcome;
        String taVersionString = null;
        final Version taVersionStruct = new Version();

        if( initializedTEE == TEEClients.TALNOBEX_TEE )
        {
            /*
            If there is an encrypted decryption key for this TA, it is added to the parameters and
            the TA is handled as encrypted. If this fails for some reason, the TA will be handled
            as signed
             */

            Session sessionTosdta;
            try
            {
                sessionTosdta = teeHelper.createSessionToSDTA();
            }
            catch( TEEUnavailableException e )
            {
                log.error( "unable to open a session to SDTA, error %08X" , e.getNativeReturnCode() );
                return new Outcome( e );
            }

            GetSdDefRespSecurityContainer getSdDefRespL2 = null;

            final Map< String , String > parameters = buildMapWithPackageNameAndTaUUID();

            try
            {
                // No session is passed, so a failure here does not close the session to SDTA.
                // Every exception is swallowed, and the install continues as a signed one.
                List< byte[] > commands = getPayload( "ENCRYPTED_DECRYPTION_KEY" , parameters , null );
                if( commands == null )
                {
                    log.debug( "Unable to get the encrypted decryption key, this will be considered a signed TA installation" );
                }
                else
                {
                    byte[] encTaDecryptionKey = commands.get( 0 );
                    parameters.put( "ENCRYPTED_DECRYPTION_KEY" , Base64.encodeToString( encTaDecryptionKey , Base64.DEFAULT ) );
                    log.debug( "encrypted decryption key found, this will be considered an encrypted TA installation" );
                    // This changes the use case in the shared configuration for the rest of the
                    // run. Key injection, the install listener dispatch and the activation check
                    // all read it later, and this is the only place INSTALL_ENCRYPTED_TA gets set
                    // in this class.
                    configuration.setUseCase( UseCases.INSTALL_ENCRYPTED_TA );
                }
            }
            catch( Exception e )
            {
                log.debug( "Unable to get the encrypted decryption key, this will be considered a signed TA installation" );
            }

            /*
            ========================================================================================
             STEP 2: Get L1 SD command and execute it against the SDTA
            ========================================================================================
             */

            byte[] l1_sd_definition;
            try
            {
                l1_sd_definition = getPayload( "GET_L1_SD_DEFINITION" , parameters , sessionTosdta ).get( 0 );

                GetSdDefReqSecurityContainer getSdDefReqSecurityContainer = ASN1Utils.decodeASN1( l1_sd_definition , GetSdDefReqSecurityContainer.class );
                parameters.put( "L1_UUID" , Base64.encodeToString( getSdDefReqSecurityContainer.getContainerContent().getCmdReqPayload().getCommand().getSdUUID().getValueOctets() , Base64.DEFAULT ) );
            }
            catch( Exception e )
            {
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }

            ExecuteCommandResult l1_sd_definition_result;
            Set< Long > expectedReturnCodes = new HashSet<>( 2 );
            expectedReturnCodes.add( TEE_SUCCESS );
            expectedReturnCodes.add( TEE_ERROR_ITEM_NOT_FOUND );

            // When L1 has just been installed, L2 cannot exist yet. It is then installed without
            // the existence check, and the follow-up Get L2 SD Definition must return plain
            // success.
            boolean l1WasNotInstalled = false;

            try
            {
                l1_sd_definition_result = teeHelper.executeCommand( l1_sd_definition , sessionTosdta , expectedReturnCodes );
            }
            catch( TEEUnavailableException e )
            {
                log.error( "error while executing Get L1 SD Definition: %s" , e.getMessage() );
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }
            catch( SDKException e )
            {
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }

            if( TEE_ERROR_ITEM_NOT_FOUND.equals( l1_sd_definition_result.getReturnCode() ) )
            {
                log.info( "L1 SD is not installed, installing. . ." );

                try
                {
                    byte[] installL1 = getPayload( "INSTALL_L1_SD" , parameters , sessionTosdta ).get( 0 );

                    teeHelper.executeCommand( installL1 , sessionTosdta , TEE_SUCCESS );

                    l1WasNotInstalled = true;
                    log.info( "L1 SD installed successfully" );
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "error while sending Install L1 command to SDTA: %s" , e.getMessage() );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
                catch( Exception e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
            }
            else
            {
                log.debug( "L1 SD is already installed" );
            }

            /*
            =============================================================================================
            STEP 3: Get L2 SD Definition; check if it is installed, if needed, install it
            =============================================================================================
             */
            byte[] l2sduuid = new byte[ 16 ];

            byte[] l2_sd_definition;
            try
            {
                l2_sd_definition = getPayload( "GET_L2_SD_DEFINITION" , parameters , sessionTosdta ).get( 0 );
                // the L2 SD UUID is stored in the last 16 bytes of the command
                System.arraycopy( l2_sd_definition , ( l2_sd_definition.length - 16 ) , l2sduuid , 0 , 16 );
                parameters.put( "L2_UUID" , Base64.encodeToString( l2sduuid , Base64.DEFAULT ) );
            }
            catch( Exception e )
            {
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }

            if( l1WasNotInstalled )
            {
                log.info( "installing L2 SD. . ." );
                try
                {
                    byte[] installL2 = getPayload( "INSTALL_L2_SD" , parameters , sessionTosdta ).get( 0 );
                    teeHelper.executeCommand( installL2 , sessionTosdta , TEE_SUCCESS );
                    log.info( "L2 SD installed successfully" );
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "error while executing Install L2 command: %s", e.getMessage() );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
                catch( Exception e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }

                try
                {
                    ExecuteCommandResult getSdDefResult = teeHelper.executeCommand( l2_sd_definition , sessionTosdta , TEE_SUCCESS , GetSdDefRespSecurityContainer.class );
                    log.debug( "Get l2 Sd definition executed successfully" );
                    getSdDefRespL2 = ( GetSdDefRespSecurityContainer ) getSdDefResult.getDecodedResult();
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "error executing Get L2 Sd Definition command against SDTA: %s" , e.getMessage() );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
                catch( SDKException e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
            }
            else
            {
                ExecuteCommandResult getSdDefResult;
                try
                {
                    log.debug( "checking if L2 SD exists. . ." );
                    // Both success and item-not-found are accepted here. Only the return code, not
                    // the decoded result, tells whether L2 is present, and on item-not-found the
                    // decoded result is replaced after installing L2.
                    getSdDefResult = teeHelper.executeCommand( l2_sd_definition , sessionTosdta , expectedReturnCodes , GetSdDefRespSecurityContainer.class );
                    getSdDefRespL2 = ( GetSdDefRespSecurityContainer ) getSdDefResult.getDecodedResult();
                }
                catch( SDKException e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "Error while executing Get L2 SD Definition" );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }

                if( TEE_ERROR_ITEM_NOT_FOUND.equals( getSdDefResult.getReturnCode() ) )
                {
                    log.debug( "L2 SD is not present, installing it. . ." );
                    try
                    {
                        byte[] installL2 = getPayload( "INSTALL_L2_SD" , parameters , sessionTosdta ).get( 0 );
                        teeHelper.executeCommand( installL2 , sessionTosdta , TEE_SUCCESS );
                        log.debug( "L2 SD installed successfully" );
                    }
                    catch( TEEUnavailableException e )
                    {
                        log.error( "error executing Install L2 SD: %s" , e.getMessage() );
                        return new Outcome( e , TEEClients.TALNOBEX_TEE );
                    }
                    catch( Exception e )
                    {
                        return new Outcome( e , TEEClients.TALNOBEX_TEE );
                    }

                    try
                    {
                        ExecuteCommandResult installedSdDefResult = teeHelper.executeCommand( l2_sd_definition , sessionTosdta , TEE_SUCCESS , GetSdDefRespSecurityContainer.class );
                        log.debug( "Get L2 Sd definition executed successfully" );
                        getSdDefRespL2 = ( GetSdDefRespSecurityContainer ) installedSdDefResult.getDecodedResult();
                    }
                    catch( TEEUnavailableException e )
                    {
                        log.error( "error executing Get L2 Sd Definition command against SDTA: %s" , e.getMessage() );
                        return new Outcome( e , TEEClients.TALNOBEX_TEE );
                    }
                    catch( SDKException e )
                    {
                        return new Outcome( e , TEEClients.TALNOBEX_TEE );
                    }
                }
            }


            // This runs only after one of the L2 definition paths has assigned getSdDefRespL2 from
            // a successful response. The SUID read here is reused for the DEVICE_SUID parameter,
            // the unblock record and the activation logging in doInBackground.
            talnobexTeeSUID = getSdDefRespL2
                    .getContainerContent()
                    .getCmdRespPayload()
                    .getGetSdDefCmdRespSecurityDomain()
                    .getEmbeddedSecurityContainer()
                    .getSecurityContainer()
                    .getContainerContent()
                    .getCommandResponse()
                    .getCryptoData()
                    .getUnblockSDResponseCryptoData()
                    .getSuid()
                    .getUUID();


            /*
            =============================================================================================
          STEP 4: Check L2 SD lifecycle state and if it is blocked, retrieve unblock command and execute it
          =============================================================================================
           */

            parameters.put( "DEVICE_SUID", Base64.encodeToString( talnobexTeeSUID.getValueOctets(), Base64.DEFAULT ) );
            parameters.put( "CERTIFICATE_PATH" , getSdDefRespL2
                    .getContainerContent()
                    .getCmdRespPayload()
                    .getGetSdDefCmdRespSecurityDomain()
                    .getEmbeddedSecurityContainer()
                    .getSecurityContainer()
                    .getContainerContent()
                    .getCommandResponse()
                    .getCryptoData()
                    .getUnblockSDResponseCryptoData()
                    .getMagicBytes()
                    .toString()
            );

            parameters.put( "UNBLOCK_REQ_PAYLOAD" , Base64.encodeToString( getSdDefRespL2.toByteArray() , Base64.NO_WRAP ) );

            /*
            ==========================================================
            Get the bundled TA version
            ==========================================================
             */
            try
            {
                // The version is fetched twice. Here it becomes a decimal string parameter for the
                // later payload requests, and after Get TA Definition it is decoded into
                // major.minor for the outcome.
                byte[] encodedTaVersion = getPayload( "GET_TA_VERSION" , parameters , sessionTosdta ).get( 0 );
                // BigInteger reads the bytes as a big-endian two's-complement number. For example,
                // {0x01, 0x02} gives 258 and the string "258".
                BigInteger taVersionBigInt = new BigInteger( encodedTaVersion );
                taVersionString = taVersionBigInt.toString( 10 );
                parameters.put( "BUNDLED_TA_VERSION" , taVersionString );
            }
            catch( Exception e )
            {
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }

            /*
            =======================================================================
            Get L2 SD lifecycle state from L2 SD Definition, normalize it and check
            its value to decide the next thing to do
            =======================================================================
             */

            int sdLifecycleState = getSdDefRespL2.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().getLifecycleState().getState();
            boolean requestUnblock = false;

            try
            {
                // The raw state is shifted by one before comparing with the well-known states. For
                // example, a raw 0 becomes 1. Only 1 to 3 are accepted, and RESTRICTED is rejected
                // as well.
                int normalised = sdLifecycleState + 1;
                if( normalised <= 0 || normalised >= 4 )
                {
                    throw new AssertionError( "after normalizing the L2 SD state, the resulting value is " + normalised );
                }

                if( normalised == WellKnownSDLifecycleStates.SD_ACTIVE_STATE.getValue() )
                {
                    log.debug( "the L2 SD is already unblocked, no need to go online" );
                }
                if( normalised == WellKnownSDLifecycleStates.SD_BLOCKED_STATE.getValue() )
                {
                    log.info( "the L2 SD is currently blocked: it is necessary to go online and retrieve the unblock command" );
                    requestUnblock = true;
                }
                if( normalised == WellKnownSDLifecycleStates.SD_RESTRICTED_STATE.getValue() )
                {
                    log.error( "the L2 SD is in an unexpected state: RESTRICTED" );
                    throw new AssertionError( "Illegal state: the L2 SD is in state RESTRICTED" );
                }
            }
            catch( AssertionError e )
            {
                // This outcome carries no TEE client, and the stored TEEC choice at the end of
                // installTA is not updated.
                teeHelper.closeSessionToSDTA( sessionTosdta , true );
                return new Outcome( new SDKException( "L2 SD is in an illegal state" , e ) );
            }

            byte[] unblockSdCommand;

            if( requestUnblock )
            {
                // The session is closed while the managers fetch the unblock command and is
                // reopened afterwards. Passing a null session keeps getPayload from closing it a
                // second time on failure.
                teeHelper.closeSessionToSDTA( sessionTosdta );

                /*
                 * The session to SDTA is closed at this point, so none is passed
                 */
                try
                {
                    unblockSdCommand = getPayload( "UNBLOCK_L2_SD",
                            parameters , null ).get( 0 );
                }
                catch( Exception e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }

                log.debug( "opening a session to SDTA after receiving the unblock command" );

                try
                {
                    sessionTosdta = teeHelper.createSessionToSDTA();
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "unable to open a session to SDTA" );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }

                try
                {
                    teeHelper.executeCommand( unblockSdCommand , sessionTosdta , TEE_SUCCESS );
                    // This is set before the activation date is written. It suppresses the
                    // activation and reactivation logging in doInBackground for this run, because
                    // unblocking already records the first activation.
                    performedUnblock = true;
                    log.info( "Unblock L2 SD successful" );

                    /*
                    * Store the first activation date and the SUID in the shared preferences,
                    * using keys generated from the TEE client and the tauuid parameter
                    */
                    ActivationHelper ah = new ActivationHelper( TEEClients.TALNOBEX_TEE , tauuid );

                    // commit() writes synchronously and returns false on failure. A failure is
                    // only logged, and the install still proceeds.
                    if( sharedPreferences.edit().putLong( ah.getFirstActivationKey() , System.currentTimeMillis() ).commit() )
                    {
                        log.trace( "First activation recorded with key %s" , ah.getFirstActivationKey() );
                    }
                    else
                    {
                        log.trace( "unable to record first activation of TEE ta %s" , tauuid );
                    }

                    if( sharedPreferences.edit().putString( ah.getSUIDKey() , talnobexTeeSUID.getValueOctetsAsHexString() ).commit() )
                    {
                        log.trace( "SUID stored with key %s" , ah.getSUIDKey() );
                    }
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "error executing unblock L2 SD: %s" , e.getMessage() );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
                catch( SDKException e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
            }

            /*
            * Get TA Definition: a return code of ITEM NOT FOUND means that the TA is not installed yet,
            * otherwise the Get TA Def SecurityContainer of the installed TA is returned
            */

            ExecuteCommandResult update_ta_def_result;
            log.debug( "checking whether the TA is already installed. . ." );

            try
            {
                byte[] getTaDef = getPayload( "GET_TA_DEFINITION" , parameters , sessionTosdta ).get( 0 );
                update_ta_def_result = teeHelper.executeCommand( getTaDef , sessionTosdta , expectedReturnCodes , GetTaDefRespSecurityContainer.class );
            }
            catch( TEEUnavailableException e )
            {
                log.error( "error executing Get TA Definition: %s" , e.getMessage() );
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }
            catch( Exception e )
            {
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }

            /*
             ===================================================
             Get the bundled TA version in human readable format
             ===================================================
             */

            log.debug( "getting the TA version. . ." );
            try
            {
                byte[] encodedTaVersion = getPayload( "GET_TA_VERSION" , parameters , sessionTosdta ).get( 0 );
                BigInteger taVersionBigInt = new BigInteger( encodedTaVersion );
                // intValue() keeps only the low 32 bits of the decoded number.
                taVersionStruct.setEncodedVersion( taVersionBigInt.intValue() );
                String majorVersion = taVersionStruct.getMajorVersion().toString();
                String minorVersion = taVersionStruct.getMinorVersion().toString();
                taVersionString = majorVersion + "." + minorVersion;
            }
            catch( Exception e )
            {
                return new Outcome( e , TEEClients.TALNOBEX_TEE );
            }

            /*
            * If the return code is ITEM NOT FOUND, the target TA blob must be installed
            */

            if( TEE_ERROR_ITEM_NOT_FOUND.equals( update_ta_def_result.getReturnCode() ) )
            {
                /*
                 * First check if the scenario is an encrypted one, and if this is the case, inject the decryption key
                 * into the SDTA
                 */
                log.info( "Installing TA. . ." );

                if( configuration.getUseCase() == UseCases.INSTALL_ENCRYPTED_TA )
                {
                    try
                    {
                        log.debug( "Injecting TA binary decryption key. . ." );
                        byte[] decryptedBlobDecryptionKey = getPayload( "DECRYPTED_DECRYPTION_KEY" , parameters , sessionTosdta ).get( 0 );
                        teeHelper.executeCommand( decryptedBlobDecryptionKey , sessionTosdta , TEE_SUCCESS );
                    }
                    catch( Exception e )
                    {
                        log.error( "error injecting the decrypted decryption key: %s" , e.getMessage() );
                        return new Outcome( e , TEEClients.TALNOBEX_TEE );
                    }
                }

                try
                {
                    byte[] installTa = getPayload( "INSTALL_TA" , parameters , sessionTosdta ).get( 0 );
                    teeHelper.executeCommand( installTa , sessionTosdta , TEE_SUCCESS );
                    finalOutcome = new Outcome( TEEClients.TALNOBEX_TEE, taVersionStruct.getEncodedVersion().longValue() , taVersionString );
                    finalOutcome.setHumanReadableTaVersion( taVersionString );
                }
                catch( TEEUnavailableException e )
                {
                    log.error( "error executing install TA command: %s" , e.getMessage() );
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
                catch( Exception e )
                {
                    return new Outcome( e , TEEClients.TALNOBEX_TEE );
                }
            }
            else
            {
                // The installed version is kept both encoded, for the comparison and the
                // INSTALLED_TA_VERSION parameter, and as major.minor, for the outcomes returned on
                // failure.
                Integer retrievedVersionRaw = ( ( GetTaDefRespSecurityContainer ) update_ta_def_result.getDecodedResult() ).getContainerContent().getCmdRespPayload().getTrustedApplication().getEncodedVersion().getEncodedVersion();

                String majorVersionRetrieved = ( ( GetTaDefRespSecurityContainer ) update_ta_def_result.getDecodedResult() ).getContainerContent().getCmdRespPayload().getTrustedApplication().getEncodedVersion().getMajorVersion().toString();
                String minorVersionRetrieved = ( ( GetTaDefRespSecurityContainer ) update_ta_def_result.getDecodedResult() ).getContainerContent().getCmdRespPayload().getTrustedApplication().getEncodedVersion().getMinorVersion().toString();
                String taVersionRetrievedString = majorVersionRetrieved + "." + minorVersionRetrieved;

                parameters.put( "INSTALLED_TA_VERSION" , retrievedVersionRaw.toString() );

                /*
                * if the TA is already installed, the retrieved version can be 0.0 (=0), in which case
                * the installed TA will always be considered as needing to be updated
                */

                log.debug( "TA already installed, checking if an update is needed" );
                log.debug( "installed TA version %s (encoded: %d)" , taVersionRetrievedString , retrievedVersionRaw );
                log.debug( "to be installed TA version %s (encoded: %d)" , taVersionString , taVersionStruct.getEncodedVersion() );

                // An update runs when the installed encoded version is 0 or the bundled one is
                // strictly greater. For example, installed 5 and bundled 7 updates; installed 7
                // and bundled 7 keeps the TA, and so does installed 9 and bundled 7. In that case
                // the outcome reports the installed version.
                if( retrievedVersionRaw == 0 || taVersionStruct.getEncodedVersion() > retrievedVersionRaw )
                {

                    if( configuration.getUseCase() == UseCases.INSTALL_ENCRYPTED_TA )
                    {
                        // As with the unblock, the session is closed while the key is fetched with
                        // a null session and is reopened before the key is injected.
                        log.trace( "closing session to SDTA before requesting the decryption key to the TAM server" );
                        teeHelper.closeSessionToSDTA( sessionTosdta );
                        log.trace( "session closed" );

                        byte[] decryptedBlobDecryptionKey;
                        try
                        {
                            byte[] rawUnblock = getSdDefRespL2.toByteArray();
                            String encodedUnblock = Base64.encodeToString( rawUnblock , Base64.DEFAULT );
                            // This replaces the NO_WRAP value put earlier with a DEFAULT encoding,
                            // which inserts line breaks.
                            parameters.put( "UNBLOCK_REQ_PAYLOAD" , encodedUnblock );

                            decryptedBlobDecryptionKey = getPayload( "DECRYPTED_DECRYPTION_KEY" , parameters , null ).get( 0 );
                        }
                        catch( NoSuchAlgorithmException e )
                        {
                            return new Outcome( new SDKException( e.getMessage() , e ) , initializedTEE , retrievedVersionRaw.longValue() , taVersionString );
                        }
                        catch( Exception e )
                        {
                            return new Outcome( e , initializedTEE , retrievedVersionRaw.longValue() , taVersionString );
                        }

                        log.trace( "opening session after receiving command " );
                        try
                        {
                            sessionTosdta = teeHelper.createSessionToSDTA();
                            teeHelper.executeCommand( decryptedBlobDecryptionKey , sessionTosdta , TEE_SUCCESS );
                        }
                        catch( TEEUnavailableException e )
                        {
                            return new Outcome( e , initializedTEE , retrievedVersionRaw.longValue() , taVersionString );
                        }
                        catch( SDKException e )
                        {
                            return new Outcome( e , initializedTEE , retrievedVersionRaw.longValue() , taVersionString );
                        }
                    }

                    /*
                     * PERFORM UPDATE
                     */

                    log.info( "performing Update TA. . ." );

                    /*
                     * Lock the TA before updating it
                     */
                    log.debug( "locking TA prior to update. . ." );
                    try
                    {
                        // The lock must succeed before UPDATE_TA is requested. Failures from here
                        // on report the installed version, because the bundled one was not
                        // applied.
                        byte[] lockTaPayload = getPayload( "LOCK_TA" , parameters , sessionTosdta ).get( 0 );
                        teeHelper.executeCommand( lockTaPayload , sessionTosdta , TEE_SUCCESS );
                        log.debug( "TA locked" );
                    }
                    catch( TEEUnavailableException e )
                    {
                        log.error( "error while locking the TA to be updated. Update cannot continue" );
                        return new Outcome( e , TEEClients.TALNOBEX_TEE , new Long( retrievedVersionRaw ) , taVersionRetrievedString );
                    }
                    catch( Exception e )
                    {
                        return new Outcome( e , TEEClients.TALNOBEX_TEE , new Long( retrievedVersionRaw ) , taVersionRetrievedString );
                    }

                    try
                    {
                        byte[] update_ta_payload = getPayload( "UPDATE_TA" , parameters , sessionTosdta ).get( 0 );
                        teeHelper.executeCommand( update_ta_payload , sessionTosdta , TEE_SUCCESS );

                        finalOutcome = new Outcome( TEEClients.TALNOBEX_TEE, taVersionStruct.getEncodedVersion().longValue() , taVersionString );
                        finalOutcome.setHumanReadableTaVersion( taVersionString );
                    }
                    catch( TEEUnavailableException e )
                    {
                        log.error( "Error while updating the TA: %s" , e.getMessage() );
                        return new Outcome( e , TEEClients.TALNOBEX_TEE , new Long( retrievedVersionRaw ) , taVersionRetrievedString );
                    }
                    catch( Exception e )
                    {
                        return new Outcome( e , TEEClients.TALNOBEX_TEE , new Long( retrievedVersionRaw ) , taVersionRetrievedString );
                    }
                }
                else
                {
                    log.info( "the most recent version of the TA is already installed" );
                    finalOutcome = new Outcome( TEEClients.TALNOBEX_TEE, retrievedVersionRaw.longValue() , taVersionRetrievedString );
                }
            }

            // This is reached only on the paths that set finalOutcome. Every error above returns
            // early.
            teeHelper.closeSessionToSDTA( sessionTosdta , true );
        }
        else
        {
            //WHITEBOX Install
            finalOutcome = new Outcome();
        }

        // The stored choice is updated only after a completed install, update or whitebox run. The
        // next task reads it in doInBackground to decide whether to load the blob and which TEE to
        // initialize.
        configuration.setTeecChoice( sharedPreferences , finalOutcome.getTeeClient().getValue() );

        return finalOutcome;
    }

    /**
     * Iterates on the elements of the provided list (if any) containing SDTA personalization data
     * and invokes them against the supplied session to SDTA, closing the session afterwards
     * @param sessionToSDTA a Session instance (should be open before calling this method)
     * @param payloads A List containing ASN.1.DER encoded data relative to the personalization of
     * the TA. If this list is null or empty, no action will be taken
     * @throws TEEUnavailableException if
     * - a command cannot be sent to the SDTA
     * - the command return code is not successful
     * @throws SDKException if a command response cannot be decoded
     * @throws IllegalArgumentException if the supplied sessionToSDTA is null or not open
     */
    private void invokePersonalizationCommands( Session sessionToSDTA , List< byte[] > payloads )
            throws TEEUnavailableException, SDKException
    {
        // A null or empty list does nothing and leaves the session open; the caller closes it.
        if( payloads != null && payloads.size() > 0 )
        {
            log.debug( "%d commands to execute" , payloads.size() );

            if( sessionToSDTA != null && sessionToSDTA.isOpen() )
            {
                log.trace( "supplied session is open" );
            }
            else
            {
                throw new IllegalArgumentException( "the supplied session is not open" );
            }

            try
            {
                int i = 1;
                for( byte[] pers : payloads )
                {
                    log.info( "Executing command %d received from TAM Server; submitting to SDTA" , i );
                    byte[] result = teeHelper.sendCommandToSDTA( pers , sessionToSDTA );
                    log.trace( "getting return code from return buffer" );
                    SecurityContainer commandResponseSecurityContainer = ASN1Utils.decodeASN1( result , SecurityContainer.class );
                    log.debug( "command return code: %08X" , commandResponseSecurityContainer.getReturnCode() );
                    // The first non-success code stops the remaining commands. The session is
                    // closed in every case once commands were present.
                    if( ! commandResponseSecurityContainer.getReturnCode().equals( TEE_SUCCESS ) )
                    {
                        throw new TEEUnavailableException(
                                String.format( "Personalization commands execution failed with code %08X" ,
                                               commandResponseSecurityContainer.getReturnCode() ) );
                    }
                    i++;
                }
            }
            finally
            {
                sessionToSDTA.close();
            }
        }
    }

    private Outcome personalizeTA()
    {
        log.info( configuration.getUseCase().getLifecycleOperation() + " started" );
        final Map< String , String > parameters = buildMapWithPackageNameAndTaUUID();

        /*
         * Retrieve the get L2 SD Definition command.
         * If this is unsuccessful, personalization cannot continue
         */
        List< byte[] > payloads;

        try
        {
            payloads = getPayload( "GET_L2_SD_DEFINITION" , parameters , null );
        }
        catch( Exception e )
        {
            return new Outcome( e );
        }

        /*
         * If it was possible to retrieve the get l2 sd definition command, this one will be
         * submitted to the SDTA
         */
        byte[] result;
        try
        {
            byte[] l2SdDef = payloads.get( 0 );
            log.trace( "get L2 SD definition cmd from bundle:" + Base64.encodeToString( l2SdDef , Base64.NO_WRAP ) );
            log.debug( "retrieved get L2 SD definition command from bundle, submitting to SDTA" );
            // The Get L2 SD Definition response is forwarded as the personalization request
            // payload before its return code is checked.
            result = teeHelper.sendCommandToSDTA( l2SdDef );

            parameters.put( "PERSONALIZATION_REQ_PAYLOAD" , Base64.encodeToString( result , Base64.DEFAULT ) );
        }
        catch( TEEUnavailableException e )
        {
            // The new exception keeps only the native return code in its message.
            return new Outcome( new TEEUnavailableException( String.format( "command raised TA error %08X" , e.getNativeReturnCode() ) ) );
        }

        /*
         * Check the return code of the Get L2 SD Definition response
         */
        try
        {
            log.trace( "deserializing Get SD Def command response to check return code:" + HexUtils.toHexString( result ) );
            SecurityContainer returned_data = ASN1Utils.decodeASN1( result , SecurityContainer.class );
            log.debug( "return code from deserialized get SD Def command response: %08X" , returned_data.getReturnCode() );

            Long returnCode = returned_data.getReturnCode();

            if( returnCode.equals(TEE_SUCCESS) )
            {
                GetSdDefRespSecurityContainer getSdDefinitionResp = ASN1Utils.decodeASN1( result, GetSdDefRespSecurityContainer.class );
            }

            // Item-not-found means the target is absent, so personalization stops with an
            // IllegalStateException.
            if( returnCode.equals( TEE_ERROR_ITEM_NOT_FOUND ) )
            {
                return new Outcome( new IllegalStateException( "The TA to personalize could not be found" ) );
            }

            if( ! returnCode.equals( TEE_SUCCESS ) && ! returnCode.equals( TEE_ERROR_ITEM_NOT_FOUND ) )
            {
                return new Outcome( new SDKException( String.format( "Initial personalization step returned %08X" , returnCode ) ) );
            }
        }
        catch( SDKException e )
        {
            log.error( "unexpected Get L2 SD command response structure:" + e.getMessage() );
            return new Outcome( e );
        }

        /*
         * Second step: get the personalization data
         */
        try
        {
            payloads = getPayload( "PERSONALIZATION_DATA" , parameters , null );
        }
        catch( Exception e )
        {
            return new Outcome( e , TEEClients.TALNOBEX_TEE );
        }

        /*
         * Last step: connect to the SDTA and pass the personalization data commands (if any)
         */
        Session sessionToSDTA = null;
        try
        {
            sessionToSDTA = teeHelper.createSessionToSDTA();
            log.debug( "Session successfully opened to SDTA" );
            invokePersonalizationCommands( sessionToSDTA , payloads );
            // Personalization reports no TA version.
            return new Outcome( TEEClients.TALNOBEX_TEE, Outcome.TA_VERSION_UNKNOWN, null );
        }
        catch( TEEUnavailableException e )
        {
            return new Outcome( e );
        }
        catch( SDKException e )
        {
            return new Outcome( e );
        }
        finally
        {
            teeHelper.closeSessionToSDTA( sessionToSDTA , true );
        }
    }

    private Outcome uninstallTA()
    {
        log.info( configuration.getUseCase().getLifecycleOperation() + " started" );
        log.trace( "retrieving uninstall TA command" );

        byte[] uninstallTaPayload;

        try
        {
            final Map< String , String > parameters = buildMapWithPackageNameAndTaUUID();
            uninstallTaPayload = getPayload( "UNINSTALL_TA" , parameters , null ).get( 0 );
        }
        catch( Exception e )
        {
            return new Outcome( e , TEEClients.TALNOBEX_TEE );
        }

        log.trace( "Uninstall TA command retrieved" );

        // Item-not-found counts as success, so uninstalling an absent TA is not an error.
        Set< Long > expectedReturnCodes = new HashSet<>();
        expectedReturnCodes.add( TEE_ERROR_ITEM_NOT_FOUND );
        expectedReturnCodes.add( TEE_SUCCESS );

        Long executeCommandReturnCode = null;

        try
        {
            ExecuteCommandResult result = teeHelper.executeCommand( uninstallTaPayload , null , expectedReturnCodes );
            executeCommandReturnCode = result.getReturnCode();
        }
        catch( TEEUnavailableException e )
        {
            // The native return code is logged in decimal here, unlike the hex codes elsewhere.
            log.error( "error while sending uninstall TA command to the TEE: %s, error code %d" , e.getMessage() , e.getNativeReturnCode() );
            return new Outcome( e );
        }
        catch( SDKException e )
        {
            return new Outcome( e );
        }

        if( executeCommandReturnCode.equals( TEE_ERROR_ITEM_NOT_FOUND ) )
        {
            log.info( "TA was already uninstalled" );
        }
        else
        {
            log.info( "TA uninstall successful" );
        }

        return new Outcome( TEEClients.TALNOBEX_TEE, Outcome.TA_VERSION_UNKNOWN , null );
    }

    /**
     * Main body of the LifecycleOperationTask. In short, what this method will do is:
     * <ol>
     * <li>Unless the stored TEE client choice is WHITEBOX, open the encrypted ta blob from the raw
     * resources (except for GET_DEVICE_INFO) and add a DefaultTAManager wrapping it to the TA managers</li>
     * <li>Initialize the TEE</li>
     * <li>Perform the operation of the configured use case (get device info, install, personalize,
     * uninstall)</li>
     * <li>Deliver the outcome (success / error) of the operation to the listener</li>
     * <li>After a successful installation without unblock, log an activation or reactivation if
     * needed</li>
     * </ol>
     */
    @SuppressLint( "SimpleDateFormat" )
    @Override
    protected Outcome doInBackground( Void... params )
    {
        final long startTime = System.currentTimeMillis();

        log.debug( "THPAGENT_BRANCH " + context.getResources().getString( R.string.branch ) );
        log.debug( "THPAGENT_REVISION " + context.getResources().getInteger( R.integer.revision ) );

        // This stored choice decides both whether the blob is loaded and which TEE otainit is
        // asked for.
        final int teecChoiceInPreferences = configuration.getTeecChoice( sharedPreferences );

        try
        {
            // A stored WHITEBOX choice skips loading the TA blob. Payloads then come only from a
            // supplied TA manager, if there is one.
            if( teecChoiceInPreferences != TEEClients.WHITEBOX.getValue() )
            {
                // A missing blob reference is thrown as NotFoundException so it takes the same
                // fallback path as a missing resource below.
                if( blobNull  && configuration.getUseCase() != UseCases.GET_DEVICE_INFO )
                {
                    throw new Resources.NotFoundException( "no TA blob reference was passed" );
                }
                final DefaultTAManager tam;
                if( configuration.getUseCase() != UseCases.GET_DEVICE_INFO )
                {
                    log.debug( "Opening bundle %s" , "ta_" + tauuid );

                    // getIdentifier returns 0 for an unknown name, and opening resource 0 throws
                    // NotFoundException, which is handled below. The stream is handed to the
                    // DefaultTAManager.
                    InputStream is = context.getResources().openRawResource( authBlobResourceID );
                    tam = new DefaultTAManager( is , configuration , context );
                }
                else
                {
                    tam = new DefaultTAManager( configuration , context );
                }

                taManagers.add( tam );
            }
        }

        // in case the TA bundle cannot be found
        catch( Resources.NotFoundException e )
        {
            // Without a supplied TA manager there is no source of payloads, so the task fails.
            // Otherwise it carries on with the supplied manager only.
            if( taManagers.isEmpty() )
            {
                Outcome outcome = new Outcome( new IOError( e ) );
                log.error( "Unable to open TA blob" , e );
                return outcome;
            }
            else
            {
                log.debug( "the TA bundle cannot be parsed (%s %s), the custom ta manager will be used to" +
                        "retrieve all TMF commands" , e.getClass().getName() , e.getMessage() );
            }
        }
        // in case the TA bundle is NOT formally valid
        catch( BERDecodingException e )
        {
            if( taManagers.isEmpty() )
            {
                log.error( "error parsing TA bundle: " + e.getMessage() , e );
                return new Outcome( new IOError( e ) );
            }
            else
            {
                log.debug( "the TA bundle cannot be parsed (%s %s), the custom ta manager will be used to" +
                        "retrieve all TMF commands" , e.getClass().getName() , e.getMessage() );
            }
        }
        catch( IOException e )
        {
            if( taManagers.isEmpty() )
            {
                log.error( "Unable to open TA blob" , e );
                return new Outcome( new IOError( e ) );
            }
            else
            {
                log.debug( "the TA bundle cannot be parsed (%s %s), the custom ta manager will be used to" +
                        "retrieve all TMF commands" , e.getClass().getName() , e.getMessage() );
            }
        }

        int teecChoice = teecChoiceInPreferences;
        log.trace( "TEEC choice before calling otainit is " + teecChoice );

        String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
        String filesDir = context.getFilesDir().getAbsolutePath();

        try
        {
            // Any failure here returns early with eventFired still false, so onPostExecute
            // delivers the outcome.
            initializedTEE = initializeTEE( teecChoice , nativeLibDir , filesDir );
        }
        catch( SDKException e )
        {
            return new Outcome( e , TEEClients.NO_TEE_CLIENT_USED );
        }
        catch( TEEUnavailableException e )
        {
            return new Outcome( e , TEEClients.NO_TEE_CLIENT_USED );
        }
        catch( IOError e )
        {
            return new Outcome( e , TEEClients.NO_TEE_CLIENT_USED );
        }

        final Outcome finalOutcome;

        // INSTALL_ENCRYPTED_TA has no branch here because installTA sets it during the run. A use
        // case without a branch leaves the outcome null, which is reported below as an unexpected
        // state.
        switch( configuration.getUseCase() )
        {
            case PERSONALIZE_TA:
                finalOutcome = personalizeTA();
                break;
            case INSTALL_TA:
                finalOutcome = installTA();
                break;
            case GET_DEVICE_INFO:
                finalOutcome = getDeviceInfo();
                break;
            case UNINSTALL_TA:
                finalOutcome = uninstallTA();
                break;
            default:
                finalOutcome = null;
        }

        if( finalOutcome == null )
        {
            return new Outcome( new SDKException( "Unexpected state" , new AssertionError( "finalOutcome is not supposed to be null at this point" ) ) );
        }

        log.info(
                "%s finished with outcome (%s) being delivered to callback" ,
                configuration.getUseCase().name().replace( "_" , " " ) ,
                finalOutcome.getEventType().name()
        );
        if( finalOutcome.getEventType() != EventType.SUCCESSFUL )
        {
            log.error( finalOutcome.getException() ,"ERROR" );
        }
        // The listener is notified before the activation logging below. A failure while logging
        // the activation never changes the delivered outcome.
        fireEvent( finalOutcome );
        // This prevents onPostExecute from delivering the same outcome a second time. The flag
        // stays false only on the early returns above.
        eventFired = true;

        // The duration covers blob loading, TEE initialization and the operation, but not the
        // activation logging.
        final long duration = System.currentTimeMillis() - startTime;
        log.trace( "%s took %d ms" , configuration.getUseCase().getLifecycleOperation() , duration );

        /* ********************************************************************* */
        /* Check activation state and log activation / reactivation if necessary */
        /* ********************************************************************* */
        if( ( configuration.getUseCase() == UseCases.INSTALL_TA ||
                configuration.getUseCase() == UseCases.INSTALL_ENCRYPTED_TA ) &&
                finalOutcome.getEventType() == EventType.SUCCESSFUL &&
                !performedUnblock )
        {
            final ActivationHelper helper = new ActivationHelper( finalOutcome.getTeeClient() , tauuid );

            log.trace(
                    "generated first activation action key for this ta/TEE mode: %s" ,
                    helper.getFirstActivationKey()
            );

            log.trace(
                    "generated last activation action key for this ta/tee mode: %s" ,
                    helper.getLastActivationKey()
            );

            final long lastActivation = sharedPreferences.getLong( helper.getLastActivationKey() , 0 );
            final long firstActivation = sharedPreferences.getLong( helper.getFirstActivationKey() , 0 );
            ActivationAction action;
            // With no first activation recorded, whitebox logs ACTIVATE and the Talnobex TEE logs
            // REACTIVATE. Any other client logs nothing.
            if( firstActivation == 0 )
            {
                action = null;
                if( finalOutcome.getTeeClient().equals( TEEClients.WHITEBOX ) )
                {
                    log.trace(
                            "this %s app has never been activated" ,
                            finalOutcome.getTeeClient().getInternalName()
                    );
                    action = ActivationAction.ACTIVATE;
                }
                if( finalOutcome.getTeeClient().equals( TEEClients.TALNOBEX_TEE ) )
                {
                    log.trace(
                            "it seems this %s app has never been activated, but the L2 SD was unblocked, so activation must have" +
                            " happened sometime in the past so a reactivation will be logged instead" ,
                            finalOutcome.getTeeClient().getInternalName()
                    );
                    action = ActivationAction.REACTIVATE;
                }
            }
            else
            {
                log.trace(
                        "this %s app has already been activated. Does it need to be reactivated?" ,
                        finalOutcome.getTeeClient().getInternalName()
                );
                long lastActionDate;
                if( lastActivation == 0 )
                {
                    log.trace(
                            "this %s app has never been reactivated. Was it first activated more than %d days ago?" ,
                            finalOutcome.getTeeClient().getInternalName(),
                            30
                    );
                    lastActionDate = firstActivation;
                }
                else
                {
                    log.trace(
                            "this %s app has already been reactivated at least once. Was it more than %d days ago?" ,
                            finalOutcome.getTeeClient().getInternalName() ,
                            30
                    );
                    lastActionDate = lastActivation;
                }

                final Long millisElapsedFromLastAction = System.currentTimeMillis() - lastActionDate;

                // 30 days in milliseconds
                if(  millisElapsedFromLastAction > 2592000000L
                   )
                {
                    log.trace(
                            "at least %d days have passed since activation / last reactivation" ,
                            30
                    );

                    action = ActivationAction.REACTIVATE;

                }
                else
                {
                    log.trace(
                            "less than %d days have passed since activation / last reactivation. No reactivation needed" ,
                            30
                    );
                    action = null;
                }
            }

            if( action != null )
            {
                String iSUID;
                if( TEEClients.TALNOBEX_TEE.equals( finalOutcome.getTeeClient() ) )
                {
                    // On the Talnobex path the SUID comes from this run's L2 SD definition rather
                    // than from the shared preferences.
                    iSUID = talnobexTeeSUID.getValueOctetsAsHexString();
                }
                else
                {
                    iSUID = sharedPreferences.getString( helper.getSUIDKey() , "" );
                }

                // An iSUID is generated and stored only for whitebox. Other clients go on with an
                // empty value.
                if( "".equals( iSUID ) )
                {
                    if( finalOutcome.getTeeClient().equals( TEEClients.WHITEBOX ) )
                    {
                        log.trace(
                                "no existing iSUID has been found for this app using key %s: generating a new one" ,
                                helper.getSUIDKey()
                        );
                        iSUID = ISUIDGenerator.generate();

                        if( sharedPreferences.edit().putString( helper.getSUIDKey() , iSUID ).commit() )
                        {
                            log.trace( "iSUID stored successfully" );
                        }
                        else
                        {
                            log.trace( "!!!UNABLE TO STORE iSUID!!!" );
                        }
                    }
                }
                else
                {
                    log.trace( "existing iSUID: %s" , iSUID );
                }

                DateFormat originalFormat = new SimpleDateFormat( "yyyy-MM-dd'T'hh:mm:ssZ" );
                String activationDate;
                // The logged date is the recorded first activation, or the current time when none
                // is recorded.
                if (firstActivation > 0) {
                    activationDate = originalFormat.format( new Date( firstActivation ) );
                }
                else {
                    activationDate = originalFormat.format( new Date() );
                }
                try
                {
                    log.trace(
                            "logging %s activation (%s, %s, %s" ,
                            finalOutcome.getTeeClient().getInternalName(),
                            action.getAction(),
                            iSUID,
                            activationDate
                    );

                    // Only the install factories accept a RemoteLogger. Without one, the
                    // activation is sent through OnlineHelper.
                    if (remoteLogger == null) {
                        new OnlineHelper(
                                context,
                                configuration,
                                action,
                                iSUID,
                                tauuid,
                                activationDate,
                                finalOutcome.getTeeClient()
                        ).log( null );
                    } else {
                        // getPackageInfo can throw NameNotFoundException. It is caught below, and
                        // then no activation time is stored.
                        String toActivate = String.format("%s SUID: %s, taUUID: %s, " +
                                "appName: %s, appVersion: %s, firstActivation: %s" ,
                                helper.getActionLabel( action ),
                                iSUID, tauuid,
                                context.getPackageName(),
                                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                                activationDate
                        );
                        remoteLogger.log( toActivate );
                    }

                    log.trace( "%s activation logged" , finalOutcome.getTeeClient().getInternalName() );

                    final Date activationDone = new Date();

                    log.trace(
                            "%s was successfully logged on %s" ,
                            action .getAction(),
                            new SimpleDateFormat( "dd/MM/yyyy hh:mm:ss" ).format(activationDone)
                    );
                    /*
                     * Record activation time on shared preferences so it can be used the next time
                     * LifecycleOperationTask is called
                     */
                    if( action.equals( ActivationAction.ACTIVATE ) )
                    {
                        if( sharedPreferences.edit().putLong( helper.getFirstActivationKey() , activationDone.getTime() ).commit() )
                        {
                            log.trace(
                                    "parameter %s stored with value %d",
                                    helper.getFirstActivationKey(),
                                    activationDone.getTime()
                            );
                        }
                        else
                        {
                            log.trace(
                                    "unable to store parameter %s with value %d",
                                    helper.getFirstActivationKey(),
                                    activationDone.getTime()
                            );
                        }
                    }
                    else if ( action.equals( ActivationAction.REACTIVATE ) )
                    {
                        if( sharedPreferences.edit().putLong( helper.getLastActivationKey() , activationDone.getTime() ).commit() )
                        {
                            log.trace( "parameter %s stored with value %d", helper.getLastActivationKey(), activationDone.getTime() );
                        }
                        else
                        {
                            log.trace( "unable to store parameter %s with value %d", helper.getLastActivationKey(), activationDone.getTime() );
                        }

                        // The first activation date is back-filled so the next run takes the
                        // already-activated branch instead of reactivating again.
                        if( sharedPreferences.getLong( helper.getFirstActivationKey(), 0 ) == 0 )
                        {
                            log.trace(
                                    "a reactivation was required, but it seems the first activation date is not present. To avoid unnecessary reactivations, the reactivation" +
                                    " date will be used also as first activation date"
                            );
                            if( sharedPreferences.edit().putLong( helper.getFirstActivationKey(), activationDone.getTime() ).commit() )
                            {
                                log.trace( "parameter %s stored with value %d", helper.getFirstActivationKey(), activationDone.getTime() );
                            }
                            else
                            {
                                log.trace(
                                        "unable to store %s with value %d. Unnecessary reactivations will happen until this value is stored" +
                                        " as the first activation date" ,
                                        helper.getFirstActivationKey(),
                                        activationDone.getTime()
                                );
                            }
                        }
                    }
                }

                catch( Exception e )
                {
                    // An exception here skips all preference updates, so the same action is
                    // attempted again on the next successful install.
                    log.warn(
                            "unable to record " + finalOutcome.getTeeClient().getInternalName() + " activation %s" ,
                            e.getMessage()
                    );
                }
            }
        }

        return finalOutcome;
    }

    @Override
    protected void onPostExecute( Outcome result )
    {
        super.onPostExecute( result );
        // onPostExecute runs on the main thread after doInBackground returns. It delivers only the
        // outcomes returned early, before fireEvent was reached.
        if( ! eventFired )
        {
            fireEvent( result );
        }
    }

    /**
     * Package private method for replacing the TEEHelper used by this task
     * @param helper the TEEHelper instance to be set
     */
    void setTEEHelper( TEEHelper helper )
    {
        teeHelper = helper;
    }
}

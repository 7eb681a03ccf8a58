/*
 * Handles a session state callback. On any result other than READY, it reports FAILED with the
 * given message to the shared RequestSender. On READY, it builds a TsmClient on the sender's
 * activity and configures it through reflective calls whose method names come from
 * XorStringDecoder calls, so the names are only known at runtime. The client, its three listeners
 * and its configuration values all come from RequestSender fields and BridgeEnums constants, which
 * are read when the callback fires.
 */
package unnamed;

import com.lguplus.usimlib.AgentStateListener;
import com.lguplus.usimlib.TsmClient;
import com.lguplus.usimlib.TsmClientConnectListener;
import com.lguplus.usimlib.TsmClientRequestListener;

import org.json.JSONObject;

/**
* Sets up the TSM client once the session state becomes ready.
*
*/
public class TsmConnectCallback implements JsCallback {

    /**
     * Shared holder of the activity, session id, listeners and client; this callback stores the
     * new TsmClient in its tsmClient field.
     */
    final RequestSender requestSender;

    TsmConnectCallback(RequestSender requestSender){
        this.requestSender = requestSender;
    }

    /**
     * Calls when state is changed
     *
     */
    @Override
    public void onStateChange(String sessionId, BridgeEnums.SessionResult sessionResult, JSONObject dirtyMessage) {
        try {
            if(BridgeEnums.SessionResult.READY != sessionResult){
                // Reports under the sender's own sessionId rather than the sessionId argument, and
                // passes dirtyMessage through unchanged.
                requestSender.notifyResult(requestSender.sessionId, BridgeEnums.SessionResult.FAILED, dirtyMessage);
            } else {

                // Makes a TsmClient instance
                requestSender.tsmClient = new TsmClient(requestSender.activity);
                // Each setup call looks up a public method by its decoded name and exact parameter
                // type, then invokes it. A wrong name or type throws NoSuchMethodException, which
                // reaches the catch below.
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-447724829, -1763315747, new byte[]{}, 342345980), int.class).invoke(requestSender.tsmClient, BridgeEnums.sdkMode);

                // Sets listeners

                // For connect
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1710352169, 1248128093, 73182068, new byte[]{}, 950117352), TsmClientConnectListener.class).invoke(requestSender.tsmClient,requestSender.connectListener);

                // For a request
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -703781965, -1613357812, 1036126887), TsmClientRequestListener.class).invoke(requestSender.tsmClient,requestSender.requestListener);

                // For the agent state
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(397833914, new byte[]{}, -1440604613, -1356345182), AgentStateListener.class).invoke(requestSender.tsmClient,requestSender.agentStateListener);

                // These four calls each pass one String argument; the third passes
                // BridgeEnums.appKey and the others pass decoded strings.
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2021640005, -196319977, 238711199, 1512583092, new byte[]{}), String.class).invoke(requestSender.tsmClient,XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1738672501, -1167737584, -476294801));
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(891486571, 1255284799, 1592283615, -1103121390, new byte[]{}), String.class).invoke(requestSender.tsmClient,XorStringDecoder.decryptBytesSeed2(-921865273, new byte[]{}, -467727330));
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(107326001, -1747386440, new byte[]{}, 60796095), String.class).invoke(requestSender.tsmClient,BridgeEnums.appKey);
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(520602020, -854840656, new byte[]{}, -1417514159), String.class).invoke(requestSender.tsmClient,XorStringDecoder.decryptBytesSeed7(1464140830, -1520529782, 2083188754, new byte[]{}, 1715011810));
                // Passes BridgeEnums.timeoutSeconds as the single int argument.
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1424701288, 1147909508, new byte[]{}, 321764062, -2064587291), int.class).invoke(requestSender.tsmClient,BridgeEnums.timeoutSeconds);
                // The last lookup names no parameter types and is invoked with no arguments, after
                // every call above has run in order.
                requestSender.tsmClient.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 417270994, 614488703, -1232520273)).invoke(requestSender.tsmClient);
            }
        } catch (Throwable thrown) {
            // Exceptions thrown inside an invoked method arrive wrapped in
            // InvocationTargetException, and that wrapper, not its cause, is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged; the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }

}

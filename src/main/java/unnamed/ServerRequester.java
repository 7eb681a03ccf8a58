package unnamed;

import android.accounts.NetworkErrorException;
import android.os.AsyncTask;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

public class ServerRequester {
	public static final String logTag = StringDecoder.decryptBytesSeed8(new byte[] { }, 1333181597, 1444888666, 503671215, -1894991907);
	
	private static ServerRequester instance;

	public static ServerRequester getInstance(CommonActivity activity) {
		if (instance != null) {
			instance.updateActivity(activity);
		} else {
			instance = new ServerRequester();
			instance.setActivity(activity);
		}
		return instance;
	}

	private CommonActivity activity = null;

	private void setActivity(CommonActivity activity) {
		this.activity = activity;
	}
	
	private void updateActivity(CommonActivity activity) {
		this.activity = activity;
	}

	public String fetchPayload() throws Exception {
		String payload;
		try {
			String RAW_URL_STRING = StringDecoder.decryptBytesSeed4(new byte[] { }, -1854297969, 945382078, 865787495);
			Object[] raw_url_parameters = new Object[1 < Integer.parseInt(StringDecoder.decryptBytesSeed5(1341193383, -67512852, -1568353918, new byte[]{ -97 }, 939490747)) ? 2 : 1];
			raw_url_parameters[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0] = activity.getCommonApplication().getUrlArgument();
			raw_url_parameters[0 < Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[] { }, -1701999071, 1774320212, 1851012013)) ? 1 : 0] = StringDecoder.decryptBytesSeed8(new byte[] { }, 2020651886, -1662136651, 1191979622, -1760784412);
			final String SERVER_URL = String.format(RAW_URL_STRING, raw_url_parameters);

			payload = CookieHttpClient.getInstance(activity).postFormWithHandler(SERVER_URL, StringDecoder.decryptBytesSeed3(604778637, 1975866595, new byte[] { }), new ResponseHandler<String>() {
				@Override
				public String handleResponse(HttpResponse response) throws IOException {
					try {
						HttpEntity entity = (HttpEntity) response.getClass().getMethod(StringDecoder.decryptBytesSeed6(-1683867400, -1714599966, new byte[] { }, 2082746625), new Class[1 < Integer.parseInt(StringDecoder.decryptBytesSeed5(73125409, -744513090, 2064263689, new byte[] { -10 }, 1005525044)) ? 1 : 0]).invoke(response, new Object[1 < Integer.parseInt(StringDecoder.decryptBytesSeed5(73125409, -744513090, 2064263689, new byte[] { -10 }, 1005525044)) ? 1 : 0]);
						String default_encoding = StringDecoder.decryptBytesSeed10(431033384, -194717831, new byte[] { }, 1309388972, -2033796744);
						Class<?> readerClass = Class.forName(StringDecoder.decryptBytesSeed12(-1134248550, -165839168, 358410627, 1967489129, new byte[] { }));
						String readerMethodName = StringDecoder.decryptBytesSeed8(new byte[] { }, -830953703, 2090889388, -1009683974, 120714934);
						Class[] readerParameterTypes = new Class[1 < Integer.parseInt(StringDecoder.decryptBytesSeed9(834137753, new byte[] { 62 }, -798704074, 1918568204, -567633083)) ? 2 : 1];
						readerParameterTypes[1 < Integer.parseInt(StringDecoder.decryptBytesSeed5(73125409, -744513090, 2064263689, new byte[] { -10 }, 1005525044)) ? 1 : 0] = HttpEntity.class;
						readerParameterTypes[0 < Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[] { }, 1939768958, -1262353198, -1991674905, -669272344)) ? 1 : 0] = String.class;
						Method readerMethod = readerClass.getMethod(readerMethodName, readerParameterTypes);
						Object[] readerArguments = new Object[3 < Integer.parseInt(StringDecoder.decryptBytesSeed9(834137753, new byte[] { 62 }, -798704074, 1918568204, -567633083)) ? 3 : 2];
						readerArguments[1 < Integer.parseInt(StringDecoder.decryptBytesSeed5(73125409, -744513090, 2064263689, new byte[] { -10 }, 1005525044)) ? 1 : 0] = entity;
						readerArguments[0 < Integer.parseInt(StringDecoder.decryptBytesSeed8(new byte[] { }, 1939768958, -1262353198, -1991674905, -669272344)) ? 1 : 0] = default_encoding;
						return (String) readerMethod.invoke(null, readerArguments);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}
			});
		} catch (Exception e) {
			throw new NetworkErrorException(activity.getString(2131755476 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1831191307, 1669662517, new byte[] { }, -865008211, -56750566)) ? R.string.network_error_1 : R.string.network_error));
		}

		String noticeTag = StringDecoder.decryptBytesSeed8(new byte[] { }, 1333181597, 1444888666, 503671215, -1894991907);
		StringBuilder noticeBuilder = new StringBuilder();
		String noticePrefix = StringDecoder.decryptBytesSeed12(746083855, -39153741, -1937903132, -786534895, new byte[] { });
		String builderMethodName = StringDecoder.decryptBytesSeed3(-789422825, 452949532, new byte[] { });
		Class[] builderParameterTypes = new Class[0 < Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[] { }, -1701999071, 1774320212, 1851012013)) ? 1 : 0];
		builderParameterTypes[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0] = String.class;
		Method builderMethod = noticeBuilder.getClass().getMethod(builderMethodName, builderParameterTypes);
		Object[] builderArguments = new Object[0 < Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[] { }, -1701999071, 1774320212, 1851012013)) ? 1 : 0];
		builderArguments[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0] = noticePrefix;
		StringBuilder prefixedBuilder = (StringBuilder) builderMethod.invoke(noticeBuilder, builderArguments);
		String payloadMethodName = StringDecoder.decryptBytesSeed3(-789422825, 452949532, new byte[] { });
		Class[] payloadParameterTypes = new Class[0 < Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[] { }, -1701999071, 1774320212, 1851012013)) ? 1 : 0];
		payloadParameterTypes[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0] = String.class;
		StringBuilder noticeMessageBuilder = (StringBuilder) prefixedBuilder.getClass().getMethod(payloadMethodName, payloadParameterTypes).invoke(prefixedBuilder, payload);
		AppLog.logNoticeTagged(noticeTag, (String) noticeMessageBuilder.getClass().getMethod(StringDecoder.decryptBytesSeed2(-352917552, new byte[] { }, -859002658)).invoke(noticeMessageBuilder));
		String sentinel = StringDecoder.decryptBytesSeed3(604778637, 1975866595, new byte[0]);
		if (payload == null || (Boolean) sentinel.getClass().getMethod(StringDecoder.decryptBytesSeed11(new byte[] { }, -835723705, -472375779), Object.class).invoke(sentinel, payload)) {
			throw new RuntimeException(StringDecoder.decryptBytesSeed6(365946085, -1189322657, new byte[] { }, -1508401477));
		}
		JSONObject payload_json = new JSONObject(payload);
		String debugTag = StringDecoder.decryptBytesSeed8(new byte[] { }, 1333181597, 1444888666, 503671215, -1894991907);
		StringBuilder debugBuilder = new StringBuilder();
		String debugPrefix = StringDecoder.decryptBytesSeed3(-1560056077, 1407145716, new byte[] { });
		StringBuilder debugPrefixedBuilder = (StringBuilder) debugBuilder.getClass().getMethod(StringDecoder.decryptBytesSeed3(-789422825, 452949532, new byte[] { }), String.class).invoke(debugBuilder, debugPrefix);
		StringBuilder debugMessageBuilder = (StringBuilder) debugPrefixedBuilder.getClass().getMethod(StringDecoder.decryptBytesSeed3(-789422825, 452949532, new byte[] { }), Object.class).invoke(debugPrefixedBuilder, payload_json);
		AppLog.logDebugTagged(debugTag, (String) debugMessageBuilder.getClass().getMethod(StringDecoder.decryptBytesSeed2(-352917552, new byte[] { }, -859002658)).invoke(debugMessageBuilder));
		payload_json = JsonUtil.getNestedObject(payload_json, StringDecoder.decryptBytesSeed7(773697426, 1544021686, 1955229243, new byte[] { } ), StringDecoder.decryptBytesSeed10(2098441512, -1903814996, new byte[] { }, -955840353, -696053568));
		String redirectKey = StringDecoder.decryptBytesSeed6(1333780982, 152462545, new byte[] { }, 233184195);
		final String REDIRECT_URL = (String) payload_json.getClass().getMethod(StringDecoder.decryptBytesSeed11(new byte[] { }, 1163559042, -337276637), String.class).invoke(payload_json, redirectKey);
		String redirectSentinel = StringDecoder.decryptBytesSeed3(604778637, 1975866595, new byte[0]);
		if (REDIRECT_URL == null || (Boolean) redirectSentinel.getClass().getMethod(StringDecoder.decryptBytesSeed11(new byte[] { }, -835723705, -472375779), Object.class).invoke(redirectSentinel, REDIRECT_URL)) {
			throw new RuntimeException(StringDecoder.decryptBytesSeed12(1954272009, -250750613, -727924714, -1848590457, new byte[] { }));
		}

		return StringDecoder.decryptBytesSeed3(604778637, 1975866595, new byte[] { });
	}

	public interface ResultCallback {
		void onResult(MessagePayload payload);
	}

	public void executeAsync(final ResultCallback callback) {
		try {
			AsyncTask<Void, Void, MessagePayload> task = new AsyncTask<Void, Void, MessagePayload>() {
				@Override
				protected void onPreExecute() {
					AppLog.logDebugTagged(StringDecoder.decryptBytesSeed2(756443315, new byte[] { }, -1645779231), StringDecoder.decryptBytesSeed5(2018069696, -1661248732, 603062824, new byte[] { }, -1304643405));
				}

				@Override
				protected MessagePayload doInBackground(Void... params) {
					try {
						final String URL;
						try {
							URL = fetchPayload();
						} catch (ApiException ae) {
							return new MessagePayload(1 < Integer.parseInt(StringDecoder.decryptBytesSeed9(-236499233, new byte[] { }, -100012399, 1143382940, 1938834802)), ae.readStringSafely(), ae.readString());
						} catch (Exception e) {
							AppLog.printException(e);
							return new MessagePayload(1 < Integer.parseInt(StringDecoder.decryptBytesSeed9(-236499233, new byte[] { }, -100012399, 1143382940, 1938834802)), StringDecoder.decryptBytesSeed12(1122747021, -252993063, 917013117, 28099706, new byte[0]), (String) e.getClass().getMethod(StringDecoder.decryptBytesSeed9(1396391787, new byte[] { }, 2146151410, 522626909, 1509654560), new Class[1 < Integer.parseInt(StringDecoder.decryptBytesSeed9(-236499233, new byte[] { }, -100012399, 1143382940, 1938834802)) ? 1 : 0]).invoke(e, new Object[1 < Integer.parseInt(StringDecoder.decryptBytesSeed9(-236499233, new byte[] { }, -100012399, 1143382940, 1938834802)) ? 1 : 0]));
						}
						return new MessagePayload(0 < Integer.parseInt(StringDecoder.decryptBytesSeed12(18597135, -976402664, 1224054127, 228700114, new byte[] { -25 })), StringDecoder.decryptBytesSeed12(1122747021, -252993063, 917013117, 28099706, new byte[0]), URL);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				@Override
				protected void onPostExecute(MessagePayload result) {
					callback.onResult(result);
				}

			};
			Void[] taskParams = new Void[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0];
			Class taskClass = task.getClass();
			String taskMethodName = StringDecoder.decryptBytesSeed12(570728351, 733401649, -841949107, 426643871, new byte[] { });
			Class[] taskParameterTypes = new Class[0 < Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[] { }, -1701999071, 1774320212, 1851012013)) ? 1 : 0];
			taskParameterTypes[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0] = Object[].class;
			Method taskMethod = taskClass.getMethod(taskMethodName, taskParameterTypes);
			Object[] taskArguments = new Object[0 < Integer.parseInt(StringDecoder.decryptBytesSeed4(new byte[] { }, -1701999071, 1774320212, 1851012013)) ? 1 : 0];
			taskArguments[1 < Integer.parseInt(StringDecoder.decryptBytesSeed10(1547637121, 975191858, new byte[] { }, -1221944369, 120075000)) ? 1 : 0] = taskParams;
			taskMethod.invoke(task, taskArguments);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

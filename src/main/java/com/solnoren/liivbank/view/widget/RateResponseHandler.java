/*
 * Reads an HTTP response as a string body and loads matching currency entries into the provider.
 * The entity is taken from the response by reflection and handed, with a string argument, to a
 * static reader method that returns the body text. The body is parsed as JSON, and only when a
 * header field equals an expected value does it go on. It then reads a data object, an item array
 * and a trimmed base text. Each item whose code is one of four accepted values becomes a
 * FieldStore appended to the provider's currencies list, after which updateRateTexts runs once.
 * The body is returned whether or not parsing succeeds.
 */
package com.solnoren.liivbank.view.widget;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FieldStore;
import unnamed.JsonUtil;
import unnamed.XorStringDecoder;

public class RateResponseHandler implements ResponseHandler<String> {
   /**
    * Supplies the currencies list, getFormattedDate and updateRateTexts used while handling the
    * response.
    */
   final LiivAppWidgetProvider3 this$0;
   final Context val$appContext;

   RateResponseHandler(LiivAppWidgetProvider3 provider, Context context) {
      this.this$0 = provider;
      this.val$appContext = context;
   }

   @Override
   public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
      try {
         Class<?> responseClass = response.getClass();
         // Resolved on the response's runtime class; its parameter and argument arrays are sized
         // by the same parsed expression, 1 when the number exceeds 1, else 0.
         String entityMethodName = XorStringDecoder.decryptBytesSeed2(1466762424, new byte[]{}, -569829541);
         // Read only in the JSONException path, where it sizes the parameter array when the parsed
         // number exceeds 1.
         int paramCount = 1;
         HttpEntity entity = (HttpEntity)responseClass.getMethod(
               entityMethodName,
               new Class<?>[Integer.parseInt(
                     XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2001393360, 1631376157, 263480662, -940605983)
                  ) > 1 ? 1 : 0]
            )
            .invoke(
               response,
               new Object[Integer.parseInt(
                     XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2001393360, 1631376157, 263480662, -940605983)
                  ) > 1 ? 1 : 0]
            );
         // Passed to the reader method as its String argument, next to the entity.
         String stringArgument = XorStringDecoder.decryptBytesSeed3(827583056, 1122007850, new byte[]{});
         Class<?> readerClass = Class.forName(
            XorStringDecoder.decryptBytesSeed12(
               -524117848,
               -339407560,
               -1143819167,
               -5830070,
               new byte[]{}
            )
         );
         String readMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1731914164, 1911026908, 1642288917);
         // Length 3 when the parsed number exceeds 3, else 2. The entity and string slots are each
         // chosen by their own parsed number, and readArgs repeats the same expressions so
         // arguments line up with parameter types.
         Class<?>[] readParamTypes = new Class<?>[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed6(1598183274, 831581723, new byte[]{}, 26276795)
            ) > 3 ? 3 : 2];
         readParamTypes[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2001393360, 1631376157, 263480662, -940605983)
            ) > 1 ? 1 : 0] = HttpEntity.class;
         readParamTypes[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed12(-1712217369, -8981316, 157876819, 1374429863, new byte[]{})
            ) > 0 ? 1 : 0] = String.class;
         Method readMethod = readerClass.getMethod(readMethodName, readParamTypes);
         Object[] readArgs = new Object[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed6(1598183274, 831581723, new byte[]{}, 26276795)
            ) > 3 ? 3 : 2];
         readArgs[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2001393360, 1631376157, 263480662, -940605983)
            ) > 1 ? 1 : 0] = entity;
         readArgs[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed12(-1712217369, -8981316, 157876819, 1374429863, new byte[]{})
            ) > 0 ? 1 : 0] = stringArgument;
         // The null receiver means the reader method is static; its String result is the body that
         // is parsed and finally returned.
         String body = (String)readMethod.invoke(null, readArgs);

         try {
            // Malformed JSON, or a missing key read with getString or getJSONArray, throws
            // JSONException, which the inner catch handles without adding any entries.
            JSONObject root = new JSONObject(body);
            JSONObject header = JsonUtil.getNestedObjectByPath(
               root,
               XorStringDecoder.decryptBytesSeed12(
                  1742350913,
                  -312872030,
                  1352958677,
                  -617882643,
                  new byte[]{}
               )
            );
            // The decoded constant is the receiver of equals, and its argument is the header field
            // read with getString.
            if (XorStringDecoder.decryptBytesSeed8(
                  new byte[]{},
                  -2098300207,
                  -1835700914,
                  -1388522571,
                  -576368431
               )
               .equals(
                  header.getString(
                     XorStringDecoder.decryptBytesSeed12(
                        1408314821,
                        -1791206080,
                        1455401147,
                        133070936,
                        new byte[]{}
                     )
                  )
               )) {
               // Taken from the root by a second path, not from the header.
               JSONObject data = JsonUtil.getNestedObjectByPath(
                  root,
                  XorStringDecoder.decryptBytesSeed8(
                     new byte[]{},
                     1566339377,
                     1201495694,
                     -913039418,
                     -514011442
                  )
               );
               JSONArray items = data.getJSONArray(
                  XorStringDecoder.decryptBytesSeed12(
                     -12541056,
                     -805059224,
                     -578340983,
                     -792636790,
                     new byte[]{}
                  )
               );
               // optString gives an empty string when the key is absent, and trim strips
               // surrounding whitespace before the text is reused as the quinary value.
               String baseText = data.optString(
                     XorStringDecoder.decryptBytesSeed1(
                        new byte[]{},
                        -1556999775,
                        -2125691363
                     )
                  )
                  .trim();
               if (items != null) {
                  int itemCount = items.length();
                  int index;
                  // The start is 1 when the parsed number exceeds 1, else 0; starting at 1 skips
                  // the first array element.
                  if (Integer.parseInt(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2001393360, 1631376157, 263480662, -940605983)
                     ) > 1) {
                     index = 1;
                  } else {
                     index = 0;
                  }

                  for (; index < itemCount; index++) {
                     JSONObject item = items.optJSONObject(index);
                     // The same decoded key is read again below as the first part of the secondary
                     // value.
                     String code = item.optString(
                        XorStringDecoder.decryptBytesSeed10(
                           -196289858,
                           -1935076941,
                           new byte[]{},
                           212073878,
                           437279300
                        )
                     );
                     // Items with any other code are skipped. There is no duplicate check, so
                     // repeated codes each add their own entry.
                     if (code.equals(
                           XorStringDecoder.decryptBytesSeed5(
                              -2068616660, new byte[]{}, -1509588671, -291988601
                           )
                        )
                        || code.equals(
                           XorStringDecoder.decryptBytesSeed3(
                              787166368, -1201819058, new byte[]{}
                           )
                        )
                        || code.equals(
                           XorStringDecoder.decryptBytesSeed12(
                              463300720,
                              1793885335,
                              460571568,
                              -2059714064,
                              new byte[]{}
                           )
                        )
                        || code.equals(
                           XorStringDecoder.decryptBytesSeed5(
                              1970718665,
                              new byte[]{},
                              -209835960,
                              1538859406
                           )
                        )) {
                        // Tertiary holds one item field. Secondary is the code, a separator and a
                        // second field. Quaternary is the provider's formatted date, fetched again
                        // for each entry. Quinary is the base text plus a suffix.
                        FieldStore entry = new FieldStore();
                        entry.setTertiaryValue(
                           item.optString(
                              XorStringDecoder.decryptBytesSeed2(860321160, new byte[]{}, 1624342337)
                           )
                        );
                        entry.setSecondaryValue(
                           item.optString(
                                 XorStringDecoder.decryptBytesSeed10(
                                    -196289858,
                                    -1935076941,
                                    new byte[]{},
                                    212073878,
                                    437279300
                                 )
                              )
                              + XorStringDecoder.decryptBytesSeed6(
                                 490312202, 1688977789, new byte[]{}, 828859069
                              )
                              + item.optString(
                                 XorStringDecoder.decryptBytesSeed5(
                                    -1397997012,
                                    new byte[]{},
                                    -2039593578,
                                    1907424433
                                 )
                              )
                        );
                        entry.setSetQuaternaryValue(this.this$0.getFormattedDate());
                        entry.setQuinaryValue(
                           baseText
                              + XorStringDecoder.decryptBytesSeed5(
                                 1422971002,
                                 new byte[]{},
                                 -1784621250,
                                 -1023179252
                              )
                        );
                        // This method only appends to the shared list and never clears it.
                        this.this$0.currencies.add(entry);
                     }
                  }

                  // Called once after the loop, even when no item matched.
                  this.this$0.updateRateTexts(this.val$appContext);
               }
            }
         } catch (JSONException e) {
            // A method named by a decoded string is looked up on the exception and invoked with no
            // arguments. Its parameter array has length 0 unless the parsed number exceeds 1, in
            // which case it is paramCount.
            e.getClass()
               .getMethod(
                  XorStringDecoder.decryptBytesSeed6(
                     1228044506, -955122737, new byte[]{}, -232057826
                  ),
                  new Class<?>[Integer.parseInt(
                        XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2001393360, 1631376157, 263480662, -940605983)
                     ) <= 1 ? 0 : paramCount]
               )
               .invoke(e);
         }

         // Returned whether the header matched, parsing failed or no entries were added.
         return body;
      } catch (Throwable thrown) {
         // Checked exceptions from reflection leave the method unwrapped through the generic
         // rethrow helper.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

/*
 * Fills a title TextView inside the inherited rootView and logs the call, with every library call
 * made through reflection on class and method names that StringDecoder produces. bindTitle and
 * showMessage share one path. When two chained reflected calls on the title yield a nonzero
 * Integer, they find a view in rootView by a decoded tag. If that view is a TextView, they
 * configure it and cut the text from the title's square brackets. Unless
 * PrefsHelper.skipTitleFormat is set, they also format that text with the manifest key and its
 * cached value. showMessage also passes that text to the activity, and hasCachedView and
 * updateViewFlag look up a second tag in the same rootView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Relies on the inherited rootView, context, titleText and getResources(). Every method except
 * clearViews dereferences rootView without a null check, so rootView must be set before they run.
 */
public class DialogTextHelper extends BaseView {
   private static final String TAG = "";

   /**
    * Invokes one method on rootView itself, found by a decoded name on rootView's runtime class.
    * Nothing happens when rootView is null, and lookup or invocation failures reach the caller as
    * the declared checked exceptions.
    */
   public void clearViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      if (this.rootView != null) {
         ViewGroup rootView = this.rootView;
         rootView.getClass()
            .getMethod(StringDecoder.decode(620330686, -783259756, new byte[]{}),
               new Class[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0])
            .invoke(rootView,
               new Object[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) <= 1 ? 0 : 1]);
      }

   }

   /**
    * Writes the title into the tagged TextView. No view is touched when title is null, when the
    * nonzero check below fails, or when the tagged view is missing or is not a TextView.
    */
   public void bindTitle(Activity activity, String title, String manifestKey) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // displayText starts as the raw title, so if no bracket pass matches and formatting is
      // skipped, the view receives the title unchanged.
      String displayText = title;
      if (title != null) {
         String trimmedTitle = (String)title.getClass()
            .getMethod(StringDecoder.decode(-325478644, 352984652, 2000102973, -1688701837, new byte[]{}),
               new Class[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0])
            .invoke(title,
               new Object[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0]);
         // A second reflected call, made on the result of the first, must return a nonzero Integer
         // before any view is looked up, so a non-null title can still stop here.
         if ((Integer)trimmedTitle.getClass()
               .getMethod(StringDecoder.decode(new byte[]{}, 488081571, 1974375705, -1947289736),
                  new Class[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0])
               .invoke(trimmedTitle,
                  new Object[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0])
            != 0) {
            ViewGroup rootView = this.rootView;
            String viewTag = StringDecoder.decode(new byte[]{}, -445288354, 668771774);
            Class<?> rootClass = rootView.getClass();
            String findName = StringDecoder.decode(-1570255980, new byte[]{}, -302043944, 574748149);
            Class<?>[] findParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
            findParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = Object.class;
            // The lookup method is resolved with a single Object parameter, and the decoded tag
            // string is passed as its argument. The returned view may be null.
            Method findMethod = rootClass.getMethod(findName, findParams);
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = viewTag;
            View titleView = (View)findMethod.invoke(rootView, findArgs);
            // instanceof is false for null too, so a missing view and a view that is not a
            // TextView are both ignored without error.
            if (titleView instanceof TextView) {
               TextView textView = (TextView)titleView;
               Context context = this.context;
               // The style resource is picked by comparing a decoded number with a fixed constant.
               // showMessage makes no such choice and always passes common_header_text.
               int styleRes = Integer.parseInt(StringDecoder.decode(-1712360112, -1176953835, -2009901616, 1941268415, new byte[]{})) > 2131821410
                  ? R.style.list_dialog_item
                  : R.style.common_header_text;
               Class<?> textViewClass = textView.getClass();
               String appearanceName = StringDecoder.decode(new byte[]{}, 1238089441, 689773314, 193907366, -954051971);
               Class<?>[] appearanceParams = new Class[Integer.parseInt(StringDecoder.decode(-866658966, new byte[]{}, 607823896, 845046231, 2133192938)) > 3 ? 3 : 2];
               appearanceParams[0] = Context.class;
               appearanceParams[1] = int.class;
               // Calls the TextView method that has the (Context, int) signature, passing the
               // inherited context and the chosen style resource.
               textViewClass.getMethod(appearanceName, appearanceParams).invoke(textView, context, styleRes);
               // The view's current text is read before anything is written, so the log line below
               // records the text the view held before this call replaced it.
               CharSequence currentSequence = (CharSequence)textView.getClass()
                  .getMethod(StringDecoder.decode(-1445631018, new byte[]{}, -1190924094, -114365320))
                  .invoke(textView);
               String currentText = (String)currentSequence.getClass()
                  .getMethod(StringDecoder.decode(1032263872, 1397149820, -1438054677, -1275333157, new byte[]{}))
                  .invoke(currentSequence);
               // The log line is built as prefix, title, separator, then old text. Each piece goes
               // through the same reflected one-String method, and the builder that each step
               // returns is used for the next step.
               StringBuilder builder = new StringBuilder();
               String prefix = StringDecoder.decode(652625632, -6618353, 1651213377, new byte[]{});
               StringBuilder withPrefix = (StringBuilder)builder.getClass()
                  .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), String.class)
                  .invoke(builder, prefix);
               StringBuilder withTitle = (StringBuilder)withPrefix.getClass()
                  .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), String.class)
                  .invoke(withPrefix, title);
               String separator = StringDecoder.decode(-821470406, -1735717669, -1697424416, new byte[]{}, -356872467);
               StringBuilder withSeparator = (StringBuilder)withTitle.getClass()
                  .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), String.class)
                  .invoke(withTitle, separator);
               StringBuilder withCurrentText = (StringBuilder)withSeparator.getClass()
                  .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), String.class)
                  .invoke(withSeparator, currentText);
               AppLog.logVerboseTagged(
                  DialogTextHelper.TAG,
                  (String)withCurrentText.getClass()
                     .getMethod(StringDecoder.decode(1032263872, 1397149820, -1438054677, -1275333157, new byte[]{}))
                     .invoke(withCurrentText)
               );
               // Passes the constant 1 to an int method and TruncateAt.END to a TruncateAt method
               // on the view. showMessage repeats these two calls exactly.
               textView.getClass().getMethod(StringDecoder.decode(-1323409333, new byte[]{}, 82610646, 1302174803), int.class).invoke(textView, 1);
               textView.getClass()
                  .getMethod(StringDecoder.decode(1533166201, new byte[]{}, 905427815, -1668132315), TextUtils.TruncateAt.class)
                  .invoke(textView, TextUtils.TruncateAt.END);
               Resources resources = this.getResources();
               DisplayMetrics metrics = (DisplayMetrics)resources.getClass()
                  .getMethod(StringDecoder.decode(new byte[]{}, -1547773015, 828388033, 1114073291, 1836604828))
                  .invoke(resources);
               // A static method with parameters (int, float, DisplayMetrics) on a decoded class
               // receives 1, 250 and the resources' display metrics. The returned Float is cast to
               // int, which drops any fraction (656.75 becomes 656), and the result goes to an int
               // method on the view.
               int maxWidth = (int)(
                  (Float)Class.forName(StringDecoder.decode(1420493667, 1217987715, -815007363, -1387871243, new byte[]{}))
                     .getMethod(
                        StringDecoder.decode(702617899, -685794683, -916843832, new byte[]{}),
                        int.class,
                        float.class,
                        DisplayMetrics.class
                     )
                     .invoke(null, 1, 250.0F, metrics)
               ).floatValue();
               textView.getClass().getMethod(StringDecoder.decode(390707039, -1071042490, new byte[]{}, -1124485325, 378644133), int.class).invoke(textView, maxWidth);

               // Keep only the text between '[' and ']' when present
               try {
                  // indexOf returns -1 when a bracket is missing. With no '[' the start becomes 0,
                  // while with no ']' or a ']' before the '[' substring throws and the catch keeps
                  // the earlier text. For "Pay [Limit] now" the brackets sit at 4 and 10, giving
                  // substring(5, 10) = "Limit". For "Limit]" the result is substring(0, 5) =
                  // "Limit".
                  displayText = title.substring(title.indexOf(91) + 1, title.indexOf(93));
               } catch (StringIndexOutOfBoundsException e) {
               }

               // PrefsHelper.skipTitleFormat is a shared static flag. When it is set, the view
               // receives only the bracket-extracted text, and no manifest lookup or formatting
               // happens.
               if (!PrefsHelper.skipTitleFormat) {
                  try {
                     // This second pass only changes text that still contains a ']'. For example,
                     // "[[a]]" becomes "[a" in the first pass, and this pass then throws and keeps
                     // "[a".
                     displayText = displayText.substring(displayText.indexOf(91) + 1, displayText.indexOf(93));
                  } catch (StringIndexOutOfBoundsException e) {
                  }

                  // Reads the value cached for manifestKey from CachingUtil as a string type; this
                  // value becomes the middle format argument.
                  String manifestValue = CachingUtil.GetManifestValue(manifestKey, CachingUtil.STRING_TYPE);
                  String format = StringDecoder.decode(new byte[]{}, -1745898890, 1845497375, 1187424532, -593727063);
                  // The three arguments go, in the order key, cached value, extracted text, to a
                  // static (String, Object[]) method on a decoded class, together with a decoded
                  // format. Its String result replaces displayText.
                  Object[] formatArgs = {manifestKey, manifestValue, displayText};
                  displayText = (String)Class.forName(StringDecoder.decode(561239321, -129062658, 374474181, new byte[]{}))
                     .getMethod(
                        StringDecoder.decode(620349765, -1963365396, -1903178143, 1074766588, new byte[]{}),
                        String.class,
                        Object[].class
                     )
                     .invoke(null, format, formatArgs);
               }

               // As the last step, the view receives whatever displayText now holds (the raw
               // title, the bracket-extracted text, or the formatted string) through a
               // one-CharSequence method.
               textView.getClass().getMethod(StringDecoder.decode(1762348653, new byte[]{}, -694105183), CharSequence.class).invoke(textView, displayText);
            }
         }
      }

   }

   /**
    * Follows bindTitle's flow with three differences. It logs the call context first, and it
    * narrows the width for one decoded manifest key. After setting the view text, it hands the
    * same text to the activity and may pass a parsed numberValue to the view.
    */
   public void showMessage(Activity activity, String title, String manifestKey, String numberValue) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      String displayText = title;
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decode(652625632, -6618353, 1651213377, new byte[]{});
      Class<?> builderClass = builder.getClass();
      String appendName = StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{});
      Class<?>[] appendParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      appendParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = String.class;
      // Each append step looks up the builder's one-String method again and feeds it the builder
      // returned by the previous step. The pieces therefore land in order: prefix, title, a
      // decoded label, the activity, another label, then rootView.
      Method appendMethod = builderClass.getMethod(appendName, appendParams);
      Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      appendArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = prefix;
      StringBuilder withPrefix = (StringBuilder)appendMethod.invoke(builder, appendArgs);
      Class<?> prefixClass = withPrefix.getClass();
      String titleAppendName = StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{});
      Class<?>[] titleAppendParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      titleAppendParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = String.class;
      Method titleAppendMethod = prefixClass.getMethod(titleAppendName, titleAppendParams);
      Object[] titleAppendArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      titleAppendArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = title;
      StringBuilder withTitle = (StringBuilder)titleAppendMethod.invoke(withPrefix, titleAppendArgs);
      String activityLabel = StringDecoder.decode(920696878, new byte[]{}, 1813414530, 1859644188, -1390912815);
      Class<?> titleClass = withTitle.getClass();
      String labelAppendName = StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{});
      Class<?>[] labelAppendParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      labelAppendParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = String.class;
      StringBuilder withActivityLabel = (StringBuilder)titleClass.getMethod(labelAppendName, labelAppendParams).invoke(withTitle, activityLabel);
      // The activity and rootView are passed to a method looked up with an Object parameter, so
      // neither needs converting first.
      StringBuilder withActivity = (StringBuilder)withActivityLabel.getClass()
         .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), Object.class)
         .invoke(withActivityLabel, activity);
      String viewLabel = StringDecoder.decode(1656705084, -597498451, -1761194236, new byte[]{});
      StringBuilder withViewLabel = (StringBuilder)withActivity.getClass()
         .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), String.class)
         .invoke(withActivity, viewLabel);
      ViewGroup rootView = this.rootView;
      StringBuilder withRootView = (StringBuilder)withViewLabel.getClass()
         .getMethod(StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{}), Object.class)
         .invoke(withViewLabel, rootView);
      // The log entry is written before the null check on title, so it appears even when no view
      // is updated.
      AppLog.logVerboseTagged(
         DialogTextHelper.TAG,
         (String)withRootView.getClass()
            .getMethod(StringDecoder.decode(1032263872, 1397149820, -1438054677, -1275333157, new byte[]{}))
            .invoke(withRootView)
      );
      if (title != null) {
         String trimmedTitle = (String)title.getClass()
            .getMethod(StringDecoder.decode(-325478644, 352984652, 2000102973, -1688701837, new byte[]{}))
            .invoke(title);
         // Unlike bindTitle, these lookups pass no parameter-type or argument arrays, so each one
         // resolves a method that takes no arguments.
         if ((Integer)trimmedTitle.getClass()
               .getMethod(StringDecoder.decode(new byte[]{}, 488081571, 1974375705, -1947289736))
               .invoke(trimmedTitle)
            != 0) {
            ViewGroup currentRootView = this.rootView;
            String viewTag = StringDecoder.decode(new byte[]{}, -445288354, 668771774);
            View titleView = (View)currentRootView.getClass()
               .getMethod(StringDecoder.decode(-1570255980, new byte[]{}, -302043944, 574748149), Object.class)
               .invoke(currentRootView, viewTag);
            if (titleView instanceof TextView) {
               TextView textView = (TextView)titleView;
               Context context = this.context;
               // The style is fixed to common_header_text here, with no decoded comparison.
               textView.getClass()
                  .getMethod(
                     StringDecoder.decode(new byte[]{}, 1238089441, 689773314, 193907366, -954051971),
                     Context.class,
                     int.class
                  )
                  .invoke(textView, context, R.style.common_header_text);
               textView.getClass().getMethod(StringDecoder.decode(-1323409333, new byte[]{}, 82610646, 1302174803), int.class).invoke(textView, 1);
               textView.getClass()
                  .getMethod(StringDecoder.decode(1533166201, new byte[]{}, 905427815, -1668132315), TextUtils.TruncateAt.class)
                  .invoke(textView, TextUtils.TruncateAt.END);
               String narrowKey = StringDecoder.decode(519126179, 151824006, -1834225043, new byte[]{}, -987764245);
               // The width base is 200 when a one-Object method returning Boolean, called on the
               // decoded key with manifestKey, returns true. Otherwise it is 250, the value
               // bindTitle always uses.
               float widthDp = (Boolean)narrowKey.getClass()
                     .getMethod(StringDecoder.decode(-959017078, new byte[]{}, -1893608588), Object.class)
                     .invoke(narrowKey, manifestKey)
                  ? 200.0F
                  : 250.0F;
               Resources resources = this.getResources();
               DisplayMetrics metrics = (DisplayMetrics)resources.getClass()
                  .getMethod(StringDecoder.decode(new byte[]{}, -1547773015, 828388033, 1114073291, 1836604828))
                  .invoke(resources);
               // Performs the same conversion as bindTitle, except that widthDp replaces the fixed
               // 250, so the matching key yields the value for 200 instead.
               int maxWidth = (int)(
                  (Float)Class.forName(StringDecoder.decode(1420493667, 1217987715, -815007363, -1387871243, new byte[]{}))
                     .getMethod(
                        StringDecoder.decode(702617899, -685794683, -916843832, new byte[]{}),
                        int.class,
                        float.class,
                        DisplayMetrics.class
                     )
                     .invoke(null, 1, widthDp, metrics)
               ).floatValue();
               textView.getClass().getMethod(StringDecoder.decode(390707039, -1071042490, new byte[]{}, -1124485325, 378644133), int.class).invoke(textView, maxWidth);

               try {
                  // For the same decoded key that narrows the width, bracket extraction is skipped
                  // and displayText keeps the full title. Any other key gets the single bracket
                  // pass from bindTitle, and showMessage has no second pass.
                  if (!StringDecoder.decode(519126179, 151824006, -1834225043, new byte[]{}, -987764245).equals(manifestKey)) {
                     displayText = title.substring(title.indexOf(91) + 1, title.indexOf(93));
                  }

                  title.substring(title.indexOf(123) + 1, title.indexOf(125));
               } catch (StringIndexOutOfBoundsException e) {
               }

               // Formatting differs from bindTitle in its arguments. There are four of them, a
               // decoded string first and then key, cached value and text, and they go to the same
               // kind of static (String, Object[]) method with a different decoded format.
               if (!PrefsHelper.skipTitleFormat) {
                  String manifestValue = CachingUtil.GetManifestValue(manifestKey, CachingUtil.STRING_TYPE);
                  String format = StringDecoder.decode(28789632, 938553050, new byte[]{}, -1560283189);
                  Object[] formatArgs = {
                     StringDecoder.decode(231485016, 51526064, -1480318800, new byte[0]),
                     manifestKey,
                     manifestValue,
                     displayText
                  };
                  displayText = (String)Class.forName(StringDecoder.decode(561239321, -129062658, 374474181, new byte[]{}))
                     .getMethod(
                        StringDecoder.decode(620349765, -1963365396, -1903178143, 1074766588, new byte[]{}),
                        String.class,
                        Object[].class
                     )
                     .invoke(null, format, formatArgs);
               }

               textView.getClass().getMethod(StringDecoder.decode(1762348653, new byte[]{}, -694105183), CharSequence.class).invoke(textView, displayText);
               // After the view, the activity receives the same displayText through its own
               // one-CharSequence method, so both end up with the identical string.
               activity.getClass().getMethod(StringDecoder.decode(422447659, 1571741804, new byte[]{}, -694055057), CharSequence.class).invoke(activity, displayText);
               // numberValue is used only when it is non-null and its reflected no-argument
               // Integer is positive. Otherwise the view keeps what was set above.
               if (numberValue != null && (Integer)numberValue.getClass()
                     .getMethod(StringDecoder.decode(new byte[]{}, 488081571, 1974375705, -1947289736))
                     .invoke(numberValue)
                  > 0) {
                  // The string goes to a static one-String method on a decoded class, and the
                  // Integer it returns is passed to an int method on the view. Any exception from
                  // that static call reaches the caller wrapped in InvocationTargetException,
                  // after the text has already been set on both the view and the activity.
                  int parsedValue = (Integer)Class.forName(StringDecoder.decode(407973612, 511627244, new byte[]{}, 1860832811, 122862962))
                     .getMethod(StringDecoder.decode(-602049504, 1526218972, -1193745195, new byte[]{}), String.class)
                     .invoke(null, numberValue);
                  textView.getClass()
                     .getMethod(StringDecoder.decode(182734812, new byte[]{}, -528514405, -1061281185, 1216280499), int.class)
                     .invoke(textView, parsedValue);
               }
            }
         }
      }

   }

   /**
    * Looks up a view under a second decoded tag, different from the title tag. If found, the
    * result comes from one decoded number comparison, and if not, from another. The boolean
    * returned in each case therefore depends on those decoded strings, not on literals.
    */
   public boolean hasCachedView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      ViewGroup rootView = this.rootView;
      String viewTag = StringDecoder.decode(-1666854115, -1029176994, -1154764826, -167596171, new byte[]{});
      Class<?> rootClass = rootView.getClass();
      String findName = StringDecoder.decode(-1570255980, new byte[]{}, -302043944, 574748149);
      Class<?>[] findParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      findParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = Object.class;
      Method findMethod = rootClass.getMethod(findName, findParams);
      Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      findArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = viewTag;
      return (View)findMethod.invoke(rootView, findArgs) != null
         ? Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0
         : Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1;
   }

   public void updateViewFlag() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      ViewGroup rootView = this.rootView;
      String viewTag = StringDecoder.decode(-1666854115, -1029176994, -1154764826, -167596171, new byte[]{});
      Class<?> rootClass = rootView.getClass();
      String findName = StringDecoder.decode(-1570255980, new byte[]{}, -302043944, 574748149);
      Class<?>[] findParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      findParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = Object.class;
      Method findMethod = rootClass.getMethod(findName, findParams);
      Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
      findArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = viewTag;
      // Resolves the same tagged view as hasCachedView. A null result skips the Boolean-returning
      // call below.
      View view = (View)findMethod.invoke(rootView, findArgs);
      if (view != null) {
         if ((Boolean)view.getClass()
            .getMethod(
               StringDecoder.decode(316913488, -67790164, 1592933225, new byte[]{}),
               new Class[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0]
            )
            .invoke(view, new Object[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) <= 1 ? 0 : 1])) {
         }
      }
   }

   /**
    * super.onCreate runs before titleText is read. The field is then replaced by itself followed
    * by a decoded suffix, so every call to onCreate appends the suffix once more.
    */
   @Override
   public void onCreate(@Nullable Bundle bundle) {
      try {
         super.onCreate(bundle);
         StringBuilder builder = new StringBuilder();
         String titleText = this.titleText;
         Class<?> builderClass = builder.getClass();
         String appendName = StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{});
         Class<?>[] appendParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
         appendParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = String.class;
         Method appendMethod = builderClass.getMethod(appendName, appendParams);
         Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
         appendArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = titleText;
         StringBuilder withTitle = (StringBuilder)appendMethod.invoke(builder, appendArgs);
         String suffix = StringDecoder.decode(2111419566, -668796475, new byte[]{}, -2024232484);
         Class<?> titleClass = withTitle.getClass();
         String suffixAppendName = StringDecoder.decode(522934019, -1182504652, -974411708, 1904311242, new byte[]{});
         Class<?>[] suffixAppendParams = new Class[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
         suffixAppendParams[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = String.class;
         Method suffixAppendMethod = titleClass.getMethod(suffixAppendName, suffixAppendParams);
         Object[] suffixAppendArgs = new Object[Integer.parseInt(StringDecoder.decode(594665280, new byte[]{}, 1186607296)) > 0 ? 1 : 0];
         suffixAppendArgs[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0] = suffix;
         StringBuilder withSuffix = (StringBuilder)suffixAppendMethod.invoke(withTitle, suffixAppendArgs);
         this.titleText = (String)withSuffix.getClass()
            .getMethod(
               StringDecoder.decode(1032263872, 1397149820, -1438054677, -1275333157, new byte[]{}),
               new Class[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) > 1 ? 1 : 0]
            )
            .invoke(withSuffix, new Object[Integer.parseInt(StringDecoder.decode(1880921453, new byte[]{}, 2145310587)) <= 1 ? 0 : 1]);
      } catch (Throwable thrown) {
         // Any Throwable from super.onCreate or from the reflected calls, checked or not, leaves
         // through rethrow unwrapped, even though onCreate declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site the type parameter is inferred as an unchecked type, and the cast is
      // erased at run time. The original throwable is therefore thrown unchanged and the method
      // never returns normally; the RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}

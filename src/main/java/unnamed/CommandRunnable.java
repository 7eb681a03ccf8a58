/*
 * Carries one numeric command and its Bundle arguments to a WebPageFragment and, when run, turns
 * the command into a single call on the fragment's clientHandler. String arguments are read from
 * the Bundle by key, and some are parsed to int. Codes 0 to 8 go through the outer switch and all
 * other codes fall into a second switch; a code that neither switch matches does nothing. A failed
 * request is reported through the fragment's sendCallback with an error code and a message taken
 * from the exception, and anything thrown while reporting is rethrown unchecked.
 */
package unnamed;

import android.os.Bundle;

import com.mideren.zalbenix30.ZalbenixUsimCheck;

public class CommandRunnable
  implements Runnable
{
  /**
   * Supplies clientHandler for the requests, plus activity (read by codes 303 and 25) and
   * startTime, which run() writes for code 0.
   */
  final WebPageFragment fragment;
  final int command;
  /**
   * Read only by codes that take parameters. For a missing key getString returns null, so the
   * following length() or parseInt throws, and that failure is reported through the catch below.
   */
  final Bundle args;

  CommandRunnable(WebPageFragment fragment, int command, Bundle args)
  {
    this.fragment = fragment;
    this.command = command;
    this.args = args;
  }

  @Override
  public void run()
  {
    try
    {
      // The inner try turns request failures into callbacks. The outer try exists because the
      // reporting step uses reflection, and its checked exceptions are rethrown unchecked.
      try
      {
        switch (this.command)
        {
        case 7:
          this.fragment.clientHandler.requestCardStatus();
          break;
        case 0:
          // startTime is set before the session start is attempted, so it is updated even when the
          // start fails. Errors from startSession are printed and swallowed here, so they never
          // reach sendCallback.
          this.fragment.startTime = System.currentTimeMillis();
          try
          {
            this.fragment.clientHandler.startSession();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          break;
        // Code 6 issues no request and triggers no callback.
        case 6:
          break;
        case 1:
          this.fragment.clientHandler.requestBalance();
          break;
        case 2:
          this.fragment.clientHandler.requestCardInfo();
          break;
        case 3:
          this.fragment.clientHandler.requestChargeHistory();
          break;
        case 4:
          this.fragment.clientHandler.requestUsageHistory();
          break;
        case 5:
          this.fragment.clientHandler.requestRefund();
          break;
        case 8:
          this.fragment.clientHandler.requestServiceStatus();
          break;
        // Codes outside 0 to 8 are matched here; a code missing from both switches ends run() with
        // no request and no callback.
        default:
          switch (this.command)
          {
          case 101:
          {
            String param = this.args.getString(XorStringDecoder.decryptBytesSeed1(new byte[0], 432427497, 826416167));
            this.fragment.clientHandler.requestMemberDetail(param);
            break;
          }
          case 100:
            this.fragment.clientHandler.requestMemberInfo();
            break;
          case 102:
          {
            // Each int argument is read as a string. If its length is below a threshold of 1 or 0,
            // set by a decoded number, a decoded fallback string is parsed instead. With a
            // threshold of 1, an empty string uses the fallback and "12" parses to 12. With a
            // threshold of 0 the fallback is never used, so an empty string makes parseInt throw.
            int firstValue = Integer.parseInt(this.args.getString(XorStringDecoder.decryptBytesSeed12(-1770968877, -966973087, 283864327, 1929598028, new byte[0])).length() < (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 ? 1 : 0) ? XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432) : this.args.getString(XorStringDecoder.decryptBytesSeed12(-1770968877, -966973087, 283864327, 1929598028, new byte[0])));
            // Same fallback rule as the line above, applied to a second key.
            int secondValue = Integer.parseInt(this.args.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], 1749186096, -823675126, -1869600766, -1819461791)).length() < (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 ? 1 : 0) ? XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432) : this.args.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], 1749186096, -823675126, -1869600766, -1819461791)));
            String firstParam = this.args.getString(XorStringDecoder.decryptBytesSeed12(-1780567099, 320555520, -1927788303, -2120767358, new byte[0]));
            String secondParam = this.args.getString(XorStringDecoder.decryptBytesSeed6(1659585994, -2086628743, new byte[0], 1836971861));
            // Reads the same key as case 101, so both requests receive the same argument value.
            String thirdParam = this.args.getString(XorStringDecoder.decryptBytesSeed1(new byte[0], 432427497, 826416167));
            this.fragment.clientHandler.requestMemberCharge(firstValue, secondValue, firstParam, secondParam, thirdParam);
            break;
          }
          case 103:
          {
            // Both ints are built exactly as in case 102, from the same two keys.
            int firstValue = Integer.parseInt(this.args.getString(XorStringDecoder.decryptBytesSeed12(-1770968877, -966973087, 283864327, 1929598028, new byte[0])).length() < (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 ? 1 : 0) ? XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432) : this.args.getString(XorStringDecoder.decryptBytesSeed12(-1770968877, -966973087, 283864327, 1929598028, new byte[0])));
            int secondValue = Integer.parseInt(this.args.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], 1749186096, -823675126, -1869600766, -1819461791)).length() < (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 ? 1 : 0) ? XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432) : this.args.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], 1749186096, -823675126, -1869600766, -1819461791)));
            String firstParam = this.args.getString(XorStringDecoder.decryptBytesSeed11(-1407621664, -2139395998, 1282501906, new byte[0], 1242226429));
            String secondParam = this.args.getString(XorStringDecoder.decryptBytesSeed5(560501109, new byte[0], 1284411625, -45714644));
            this.fragment.clientHandler.requestAutoCharge(firstValue, secondValue, firstParam, secondParam);
            break;
          }
          case 302:
            this.fragment.clientHandler.requestAutoChargeInfo();
            break;
          case 303:
          {
            // The request code is set first, so it stays 303 even if reading the arguments below
            // throws.
            this.fragment.activity.setRequestCode(303);
            String firstParam = this.args.getString(XorStringDecoder.decryptBytesSeed11(-1407621664, -2139395998, 1282501906, new byte[0], 1242226429));
            String secondParam = this.args.getString(XorStringDecoder.decryptBytesSeed3(2138662549, -1069051042, new byte[0]));
            String thirdParam = this.args.getString(XorStringDecoder.decryptBytesSeed7(-1769693168, -637603932, 1770382931, new byte[0]));
            String fourthParam = this.args.getString(XorStringDecoder.decryptBytesSeed10(-982088818, -1925862880, new byte[0], -2071335681, 563164028));
            this.fragment.clientHandler.requestAutoChargeRegister(firstParam, secondParam, thirdParam, fourthParam);
            break;
          }
          case 304:
            this.fragment.clientHandler.requestAutoChargeCancel();
            break;
          case 305:
          {
            // appendParams combines four argument strings into one value, the only per-call input.
            // The other four arguments are the same decoded constant that serves as the parse
            // fallback above.
            String params = SchedulerUtil.appendParams(this.args.getString(XorStringDecoder.decryptBytesSeed7(-376433589, -1082351324, 626947801, new byte[0])), this.args.getString(XorStringDecoder.decryptBytesSeed2(-412561413, new byte[0], 400544770)), this.args.getString(XorStringDecoder.decryptBytesSeed8(new byte[0], -1240936108, 1041630277, 1099333629, 925586010)), this.args.getString(XorStringDecoder.decryptBytesSeed11(-1805343113, -410120067, -1400078762, new byte[0], -1978721415)));
            this.fragment.clientHandler.requestWebPayment(XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432), XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432), XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432), XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432), params);
            break;
          }
          case 306:
            this.fragment.clientHandler.requestClose();
            break;
          case 16:
          {
            String firstParam = this.args.getString(XorStringDecoder.decryptBytesSeed4(new byte[0], -372258447, 451034505, 680821063));
            String secondParam = this.args.getString(XorStringDecoder.decryptBytesSeed9(-31257782, new byte[0], -1198530302, -1637059828, -718457773));
            this.fragment.clientHandler.requestPaymentConfirm(firstParam, secondParam);
            break;
          }
          case 15:
          {
            String param = this.args.getString(XorStringDecoder.decryptBytesSeed4(new byte[0], -372258447, 451034505, 680821063));
            this.fragment.clientHandler.requestPayment(param);
            break;
          }
          case 17:
          {
            String param = this.args.getString(XorStringDecoder.decryptBytesSeed9(-31257782, new byte[0], -1198530302, -1637059828, -718457773));
            this.fragment.clientHandler.requestPaymentCancel(param);
            break;
          }
          case 18:
            this.fragment.clientHandler.requestTerms();
            break;
          case 25:
          {
            // The check is built from the application context, and its result goes straight to the
            // fragment, bypassing clientHandler.
            String usimCheck = new ZalbenixUsimCheck(this.fragment.activity.getApplicationContext()).getUsimCheck();
            // One argument is compared with a decoded constant. On a match, matched is the result
            // of one decoded-number test; otherwise it is the result of another. Each branch's
            // outcome therefore depends on constants, not on the argument's value.
            boolean matched = XorStringDecoder.decryptBytesSeed10(954587551, 1903214845, new byte[0], -322644209, -2100329232).equals(this.args.getString(XorStringDecoder.decryptBytesSeed1(new byte[0], 438853030, -1427428700))) ? Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 : Integer.parseInt(XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432)) > 1;
            this.fragment.postUiUpdate(usimCheck, matched);
            break;
          }
          case 23:
            this.fragment.clientHandler.requestDeviceCheck();
            break;
          case 24:
            this.fragment.clientHandler.requestAppVersion();
            break;
          case 14:
          {
            // Same length-threshold fallback as case 102, here on two other keys.
            int firstValue = Integer.parseInt(this.args.getString(XorStringDecoder.decryptBytesSeed7(-766214644, 613367497, -1505778176, new byte[0])).length() < (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 ? 1 : 0) ? XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432) : this.args.getString(XorStringDecoder.decryptBytesSeed7(-766214644, 613367497, -1505778176, new byte[0])));
            String firstParam = this.args.getString(XorStringDecoder.decryptBytesSeed11(-1911871842, -1133543673, -733057668, new byte[0], -1947363626));
            String secondParam = this.args.getString(XorStringDecoder.decryptBytesSeed7(42749753, 1881765624, 27989925, new byte[0]));
            int secondValue = Integer.parseInt(this.args.getString(XorStringDecoder.decryptBytesSeed3(1202625873, -1243465631, new byte[0])).length() < (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1504516214, new byte[0], -2116530282, 768923699)) > 0 ? 1 : 0) ? XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432) : this.args.getString(XorStringDecoder.decryptBytesSeed3(1202625873, -1243465631, new byte[0])));
            // flag does not depend on args; it tests the shared fallback constant against 1.
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(409935305, 816210787, new byte[0], -2130630724, -112822432)) > 1;
            this.fragment.clientHandler.requestCharge(firstValue, firstParam, secondParam, secondValue, flag);
          }
          }
          break;
        }
      }
      catch (Exception exception)
      {
        // The code is -1 or -2, chosen by a decoded number. The message comes from a method looked
        // up by name on the exception's class, so a class without that method makes this throw,
        // and the outer catch handles it.
        int errorCode = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-708197355, 935432952, new byte[0])) > -2 ? -1 : -2;
        this.fragment.sendCallback(errorCode, (String)exception.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(417331546, 746556646, -1919100848, new byte[0]), new Class[0]).invoke(exception, new Object[0]));
      }
    }
    catch (Throwable throwable)
    {
      // Every Throwable, including the reflective failures above, is rethrown as-is without
      // wrapping, so callers see the original type.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

/*
 * checkSms keeps the first digit run in the message as otp and records who sent it.
 */
package easypay.browser.events;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Takes the OTP, a run of 4 to 8 digits, from a received SMS, with its sender. */
public final class SmsOtpHandler {
    private static final Pattern OTP = Pattern.compile("\\d{4,8}");
    public boolean smsReceived;
    public String otp;
    public String sender;

    public void checkSms(String message, String sender) {
        Matcher matcher = OTP.matcher(message);
        // find takes the first run of 4 to 8 digits, so "code 123456789" yields 12345678. With no
        // match, otp and sender keep their earlier values.
        if (matcher.find()) {
            otp = matcher.group();
            this.sender = sender;
        }
    }
}

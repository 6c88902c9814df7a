/*
 * Checks that ErrorMessages maps dotted error codes to fixed Chinese messages and that an unknown
 * code yields a fallback message rather than null or an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {
	@Test
	public void knownCodesGiveTheirMessage() {
		ErrorMessages messages = new ErrorMessages();
		assertEquals("登录时密码错误", messages.getMessage("account.login.password.wrong"));
		assertEquals("团购券未找到", messages.getMessage("coupon.found.no"));
		assertEquals("手机注册时验证码未发送", messages.getMessage("account.register_phone.vfcode.first"));
	}

	@Test
	public void unknownCodeGivesOtherError() {
		// Any code missing from the table gets the same catch-all text.
		assertEquals("其他错误", new ErrorMessages().getMessage("no.such.code"));
	}
}

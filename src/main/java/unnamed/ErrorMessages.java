/*
 * Maps error keys to Chinese messages for the user and remembers the last message returned. The
 * constructor fills a HashMap once, and nothing in this class changes it afterward. getMessage
 * looks up a key and falls back to a generic "other error" text when the key is absent. It stores
 * the result in lastMessage before returning it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {

	/**
	 * Keyed by dotted error codes; filled only in the constructor, so its contents stay fixed for
	 * the life of the object.
	 */
	private Map<String, String> messages;
	/**
	 * Result of the most recent getMessage call, fallback text included; null until the first
	 * call, and not read anywhere in this class.
	 */
	private String lastMessage = null;
	
	public ErrorMessages() {
		// A later put with an existing key would replace the earlier text, so each key must be
		// unique. Duplicate texts under different keys are allowed, as with
		// prize.phone.binded.other and prize.duplicate.phone.
		messages = new HashMap<String, String>();
		
		//account
		messages.put("account.login.password.wrong", "登录时密码错误");
		messages.put("account.login.username.wrong", "登录时用户名错误");
		messages.put("account.login.error", 	  "登录时出错（未知错误）");
		messages.put("account.logout.error", 	  "登出时出错（未知错误）");
		messages.put("account.register.error", 	  "注册时出错（未知错误）");
		messages.put("account.register.username.empty", 	 	"注册：用户名不可以为空！");
		messages.put("account.register.username.illegal", 	 	"注册：用户名不能包含特殊字符！");
		messages.put("account.register.password.empty", 	 	"注册：密码不可以为空！");
		messages.put("account.register.password.illegal", 	 	"注册：密码最少需要4位！");
		messages.put("account.register.mail.illegal", 	 	 	"注册：邮箱地址不正确！");
		messages.put("account.register.username.exists", 	 	"注册：用户名已经存在！");
		messages.put("account.register.mail.exists", 	 	 	"注册：Email 地址已经被使用！");
		
		messages.put("account.vfsend.error", 	 	 			"发送注册验证码时出现错误");
		
		messages.put("account.register_phone.vfcode.error", 	 		"手机注册时的号码或验证码错误");
		messages.put("account.register_phone.register.error", 			"手机号注册时出现错误");
		messages.put("account.register_phone.vfcode.empty", 	 		"手机注册时验证码为空");
		messages.put("account.register_phone.vfcode.first", 			"手机注册时验证码未发送");
		messages.put("account.register_phone.vfcode.timeout", 			"手机注册时验证码输入超时");
		messages.put("account.register_phone.vfcode.error.more",	 	"手机注册时验证码输入错误次数过多");
		messages.put("account.phone.format.error",					 	"手机号格式错误");
		messages.put("account.phone.exists.error",						"该手机号已经被其他账户绑定");
		messages.put("account.phone.send.error",						"手机验证码刚刚已经发送过了");
		
		//member
		messages.put("member.scrap_password.error", 	 	"用户原始密码错误");
		messages.put("member.diffrent.password", 	 	 	"两次输入的密码不一致");
		messages.put("member.uc.password.fail", 	 	 	"UC密码修改失败");
		
		//server
		messages.put("server.handler.missing", 	 	 		"找不到相应的API处理逻辑");
		messages.put("server.handler.silence", 	 	 		"API处理逻辑没有返回数据");
		messages.put("params.item.missing", 	 	 	 	"API请求参数缺失");
		messages.put("client.seckey.error", 	 	 	 	"客户端密钥校验失败");
		messages.put("client.token.error", 	 	 	 		"客户端令牌校验失败");
		messages.put("client.login.no", 	 	 	 		"客户端未登录");
		messages.put("io.protocol.found.no", 	 	 		"未找到对应的API字段输出协议");
		messages.put("apim.join.cross.api.cmd.error", 	 	"联合查询命令出错");
		
		//address
		messages.put("address.save.path.illegal",				"非法的省市区信息");
		messages.put("address.save.privilege.denied",			"没有保存权限（非法修改其他人的地址）");
		messages.put("address.found.no",						"找不到对应的地址数据");
		messages.put("address.address.id.error",				"错误的地址序号");
		messages.put("address.delete.no",						"删除失败");
		
		//coupon
		messages.put("coupon.found.no",  				AppConstants.PRODUCT_LABEL+"券未找到");
		messages.put("coupon.user.privilege.denied",	"没有查询权限（非法查询其他人的"+AppConstants.PRODUCT_LABEL+"券）");
		messages.put("coupon.be.overdue",				AppConstants.PRODUCT_LABEL+"卷已过期");
		messages.put("coupon.be.used",					AppConstants.PRODUCT_LABEL+"卷已使用");
		// This key does not follow the dotted group naming of the others, so a lookup must use
		// exactly "be-invalid".
		messages.put("be-invalid",						AppConstants.PRODUCT_LABEL+"券已失效");
		messages.put("coupon.access.denied",			AppConstants.PRODUCT_LABEL+"券不属于您的产品");
		messages.put("coupon.password.wrong",			AppConstants.PRODUCT_LABEL+"券密码错误");
		
		//order
		messages.put("order.address.no", 				"订单中没有地址信息，无法获取快递列表");
		
		//image
		messages.put("image.found.no", 					"找不到对应的图片资源");
		
		//order
		messages.put("order.found.no", 					"找不到对应的订单");
		// Entries are grouped only by comments; the order group appears twice in this constructor,
		// which has no effect on lookup.
		messages.put("order.user.privilege.denied", 	"订单访问拒绝（非法操作其他人的订单）");
		messages.put("order.status.invalid",			"订单状态无效（无法再进行操作）");
		messages.put("order.payment.overdue",			"订单已经支付（无法再进行操作）");
		
		//order.product
		messages.put("order.product.buy.toomore", 					" 您一次不能购买这么多");
		messages.put("order.product.buy.limit_level.false",			"您当前的用户等级不能够购买该产品！");
		messages.put("order.product.id.false",						"订单产品：请选择你要购买的产品！");
		messages.put("order.product.found.no", 						"订单产品：没有找到相应的产品！");
		// Begin and overdue product texts also embed AppConstants.PRODUCT_LABEL in the middle of
		// the message.
		messages.put("order.product.begin.no", 						"订单产品："+AppConstants.PRODUCT_LABEL+"还没有开始哦！");
		messages.put("order.product.overdue", 						"订单产品："+AppConstants.PRODUCT_LABEL+"已经结束了哦！");
		messages.put("order.product.sellout", 	"订单产品：该产品已经卖完了！下次请赶早");
		messages.put("order.product.surplus.enough.no", 			"订单产品：该产品库存已经不足，请重新下单购买！");
		messages.put("order.product.bought.yes", 					"订单产品：您已经购买过此产品了哦！");
		
		//order.info
		messages.put("order.info.access.denied", 	"订单信息访问被拒绝（非法获取其他人的订单信息）");
		
		//order.create
		messages.put("order.create.error", 				"创建订单时出错（未知错误）");
		
		//order.put
		messages.put("order.put.fields.illegal", 				"非法的订单字段写入");
		messages.put("order.put.address.error", 				"向订单中写入地址信息时出错（找不到对应的地址数据或者使用了其他人的地址数据）");
		
		//prize
		messages.put("prize.phone.binded", 				"此用户已经绑定了手机");
		messages.put("prize.phone.binded.other", 		"手机号码已经被其他用户绑定");
		messages.put("prize.not.send.vcode", 			"手机号码还未发送过验证码");
		messages.put("prize.duplicate.phone", 			"手机号码已经被其他用户绑定");
		messages.put("prize.phone.checked", 			"手机号码已经验证过了");
		messages.put("prize.vcode.invalid", 			"无效的验证码");
		messages.put("prize.phone.do.not.check", 		"手机号码还未验证,不能参与抽奖");
		messages.put("prize.product.invalid", 			"产品不可购买");
		
		//payment
		messages.put("payment.linker.error", 			"生成支付链接时出错");
		messages.put("payment.gateway.illegal", 		"无效的支付方式");
		messages.put("order.payment.no", 				"订单中没有支付方式信息，无法创建支付链接");
		messages.put("payment.callback.verify.illegal", "支付结果回调验证失败（支付接口不支持结果验证）");
		
		//product
		messages.put("product.location.point.invalid", 			"中心点坐标错误，当sort为location且location值为空的时候会触发此错误");
		
		//version
		messages.put("version.apk.release.no", 					"版本库为空（服务端没有存储任何APK文件）");
		
		//rebate
		messages.put("rebate.getsumlist.nodata",			"没有对应的汇总数据");
		messages.put("rebate.getanybodylist.nodata",		"没有该用户的详细数据");
	}
	
	/**
     * 如果没有找到匹配的错误信息则统一返回“其他错误”字符串
     */
    public String getMessage(String key)
    {
    	// containsKey is checked before get, and every stored text is non-null, so a present key
    	// never yields null. A null key is absent from the map and reaches the fallback branch.
    	if(messages.containsKey(key))
    	{
    		lastMessage = messages.get(key);
    	}
		else
		{
			// Any unknown key gets this generic "other error" text instead of null, so the result
			// can be shown without a null check.
			lastMessage = "其他错误";
		}
    	
    	// Always the same text just stored in lastMessage, whether it came from the map or from
    	// the fallback.
    	return lastMessage;
    }

}

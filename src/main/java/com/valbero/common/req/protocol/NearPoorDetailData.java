/*
 * Detail record for one household: each field is a String that Gson fills from the key named in
 * its @SerializedName. It extends BaseResponse, so it also carries result and msg, but toString
 * leaves those two out.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearPoorDetailData extends BaseResponse{

	@Expose
	@SerializedName("aliaseName")
	private String aliaseName;//姓名
	
	@Expose
	@SerializedName("outPovertyTime")
	private String outPovertyTime;//脱贫时间
	
	@Expose
	@SerializedName("poorAttr")
	private String poorAttr;//贫困属性
	
	/**
	 * The Java name helpMethod differs from its JSON key "poorUserMeasureList"; renaming the field
	 * keeps the mapping, but editing the annotation changes which key is read.
	 */
	@Expose
	@SerializedName("poorUserMeasureList")
	private String helpMethod;//帮扶措施 
	
	@Expose
	@SerializedName("projectContent")
	private String projectContent;//最新项目
	
	@Expose
	@SerializedName("telphone")
	private String telphone;//联系电话
	
	@Expose
	@SerializedName("outPoverItems")
	private String outPoverItems;//脱贫项目
	
	/**
	 * Kept as text: Gson's string reading also accepts a JSON number, so 1200.5 arrives as
	 * "1200.5" and must be parsed before any arithmetic.
	 */
	@Expose
	@SerializedName("projectFee")
	private String projectFee;//投资金额
	
	@Expose
	@SerializedName("promisePersonName")
	private String promisePersonName;
	
	/**
	 * outPoorTime and outPovertyTime are read from separate keys, and neither value is ever copied
	 * into the other.
	 */
	@Expose
	@SerializedName("outPoorTime")
	private String outPoorTime;
	
	@Expose
	@SerializedName("baseInfo")
	private String baseInfo;//联系人的基础信息
	
	@Expose
	@SerializedName("mainPoorAttr")
	private String mainPoorAttr;//贫困原因
	
	/**
	 * PoorHouseEntity uses the same keys for "telphone", "mainPoorAttr" and "helpPhone", but the
	 * helper's name is read from "helpName" here and from "helperName" there.
	 */
	@Expose
	@SerializedName("helpName")
	private String helpName;//帮扶干部
	
	@Expose
	@SerializedName("helpPhone")
	private String helpPhone;//帮扶干部电话
	

	
	
	
	/**
	 * The accessors only read and write their field; none of them trims, checks or converts the
	 * value.
	 */
	public String getHelpMethod() {
		return helpMethod;
	}

	public void setHelpMethod(String helpMethod) {
		this.helpMethod = helpMethod;
	}

	public String getProjectContent() {
		return projectContent;
	}

	public void setProjectContent(String projectContent) {
		this.projectContent = projectContent;
	}

	public String getAliaseName() {
		return aliaseName;
	}

	public void setAliaseName(String aliaseName) {
		this.aliaseName = aliaseName;
	}


	public String getOutPovertyTime() {
		return outPovertyTime;
	}

	public void setOutPovertyTime(String outPovertyTime) {
		this.outPovertyTime = outPovertyTime;
	}

	public String getPoorAttr() {
		return poorAttr;
	}

	public void setPoorAttr(String poorAttr) {
		this.poorAttr = poorAttr;
	}

	public String getOutPoverItems() {
		return outPoverItems;
	}

	public void setOutPoverItems(String outPoverItems) {
		this.outPoverItems = outPoverItems;
	}

	public String getProjectFee() {
		return projectFee;
	}

	public void setProjectFee(String projectFee) {
		this.projectFee = projectFee;
	}

	public String getPromisePersonName() {
		return promisePersonName;
	}

	public void setPromisePersonName(String promisePersonName) {
		this.promisePersonName = promisePersonName;
	}

	public String getOutPoorTime() {
		return outPoorTime;
	}

	public void setOutPoorTime(String outPoorTime) {
		this.outPoorTime = outPoorTime;
	}

	public String getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(String baseInfo) {
		this.baseInfo = baseInfo;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getMainPoorAttr() {
		return mainPoorAttr;
	}

	public void setMainPoorAttr(String mainPoorAttr) {
		this.mainPoorAttr = mainPoorAttr;
	}

	public String getHelpName() {
		return helpName;
	}

	public void setHelpName(String helpName) {
		this.helpName = helpName;
	}

	public String getHelpPhone() {
		return helpPhone;
	}

	public void setHelpPhone(String helpPhone) {
		this.helpPhone = helpPhone;
	}

	/**
	 * Prints the fields in an order that differs from their declaration and ends with baseInfo; a
	 * null field prints as "null".
	 */
	@Override
	public String toString() {
		return "NearPoorDetailData [aliaseName=" + aliaseName + ", telphone="
				+ telphone + ", mainPoorAttr=" + mainPoorAttr + ", helpName="
				+ helpName + ", helpPhone=" + helpPhone + ", outPovertyTime="
				+ outPovertyTime + ", helpMethod=" + helpMethod
				+ ", projectContent=" + projectContent + ", poorAttr="
				+ poorAttr + ", outPoverItems=" + outPoverItems
				+ ", projectFee=" + projectFee + ", promisePersonName="
				+ promisePersonName + ", outPoorTime=" + outPoorTime
				+ ", baseInfo=" + baseInfo + "]";
	}
}

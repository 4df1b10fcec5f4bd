/*
 * Extends BasePoorEntity with person, helper and measure fields, each a String that Gson reads
 * from a JSON key which in most cases differs from the Java name.
 */
package com.valbero.common.req.protocol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoorHouseEntity extends BasePoorEntity{
	
	/**
	 * Key mapping to keep when editing: personName reads "holderName", personContact reads
	 * "telphone", poorReason reads "mainPoorAttr", helperContact reads "helpPhone", and helpMethod
	 * reads "poorUserMeasureList"; only helperName uses its own name.
	 */
	@Expose
	@SerializedName("holderName")
	private String personName;
	
	@Expose
	@SerializedName("telphone")
	private String personContact;
	
	@Expose
	@SerializedName("mainPoorAttr")
	private String poorReason;
	
	@Expose
	@SerializedName("helperName")
	private String helperName;
	
	@Expose
	@SerializedName("helpPhone")
	private String helperContact;
	
	
	/**
	 * Stored as a single String, and the same key also feeds NearPoorDetailData.helpMethod.
	 */
	@Expose
	@SerializedName("poorUserMeasureList")
	private String helpMethod;
	
	
	
	
	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getPersonContact() {
		return personContact;
	}

	public void setPersonContact(String personContact) {
		this.personContact = personContact;
	}

	public String getPoorReason() {
		return poorReason;
	}

	public void setPoorReason(String poorReason) {
		this.poorReason = poorReason;
	}

	public String getHelperName() {
		return helperName;
	}

	public void setHelperName(String helperName) {
		this.helperName = helperName;
	}

	public String getHelperContact() {
		return helperContact;
	}

	public void setHelperContact(String helperContact) {
		this.helperContact = helperContact;
	}

	public String getHelpMethod() {
		return helpMethod;
	}

	public void setHelpMethod(String helpMethod) {
		this.helpMethod = helpMethod;
	}

	/**
	 * Prints this class's six fields in bracket form, then adds a space and the superclass's
	 * toString output.
	 */
	@Override
	public String toString() {
		return "PoorHouseEntity [personName=" + personName
				+ ", personContact=" + personContact + ", poorReason="
				+ poorReason + ", helperName=" + helperName
				+ ", helperContact=" + helperContact + ", helpMethod="
				+ helpMethod + "] " + super.toString();
	}
}

/*
 * Result record for an operation: the constructor chosen sets the event type (success, error or
 * SDK error), the TEE client used, and optional TA version details. Success constructors never
 * take an exception, and failure constructors all delegate to the four-argument one, which
 * classifies the throwable. Only the exception and the human-readable version can change after
 * construction.
 */
package com.talnobex.components.thpagent.event;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.exception.SDKException;

/** Contains details related to the outcome of an event: either its success,
 * or the exception which made it fail, together with the TEE client and TA version involved.
 */
public class Outcome {

	/**
	 * A Long set to null, so getTaVersion may return null; unboxing it to long would throw
	 * NullPointerException.
	 */
	public static final Long TA_VERSION_UNKNOWN=null;
	
	private EventType eventType;
	private Throwable exception;
	private Long taVersion;
	private TEEClients teeClient;
	private String humanReadableTaVersion;
	 
	/**
	 * The no-arg success case defaults the client to WHITEBOX and leaves humanReadableTaVersion
	 * null.
	 */
	public Outcome (){
		eventType=EventType.SUCCESSFUL;
		this.teeClient=TEEClients.WHITEBOX;
		this.taVersion=TA_VERSION_UNKNOWN;
	}
	
	public Outcome (TEEClients teeClient, Long taVersion, String humanReadableTaVersion ){
		eventType=EventType.SUCCESSFUL;
		this.taVersion=taVersion;
		this.teeClient=teeClient;
		this.humanReadableTaVersion=humanReadableTaVersion;
	}
	
	/**
	 * A failure with no TEE involvement is recorded with client NO_TEE_CLIENT_USED.
	 */
	public Outcome(Throwable exception){
		this(exception,TEEClients.NO_TEE_CLIENT_USED, TA_VERSION_UNKNOWN, null);
	}

    public Outcome(Throwable exception, TEEClients teeClient){
        this(exception,teeClient, TA_VERSION_UNKNOWN, null);
    }
	
	/**
	 * A null exception fails the instanceof test and is classed as ERROR, while any subclass of
	 * SDKException gets SDK_ERROR.
	 */
	public Outcome(Throwable exception, TEEClients teeClient, Long taVersion, String humanReadableTaVersion){
		// SDK exceptions are reported with their own event type
		if (exception instanceof SDKException) {
			this.eventType=EventType.SDK_ERROR;
		} else {
			this.eventType=EventType.ERROR;
		}
		this.exception=exception;
		this.taVersion=taVersion;
		this.teeClient=teeClient;
		this.humanReadableTaVersion=humanReadableTaVersion;
	}
	
	public EventType getEventType() {
		return eventType;
	}

	public Throwable getException() {
		return exception;
	}

	public String getHumanReadableTaVersion() {
		return this.humanReadableTaVersion;
	}

	public Long getTaVersion() {
		return this.taVersion;
	}

	public TEEClients getTeeClient() {
		return teeClient;
	}

	/**
	 * Only the exception changes; eventType keeps the constructor's value, so a success outcome
	 * given an exception still reports SUCCESSFUL.
	 */
	public void setException(Throwable exception) {
		this.exception = exception;		
	}

	public void setHumanReadableTaVersion(String humanReadableTaVersion) {
		this.humanReadableTaVersion=humanReadableTaVersion;
	}
}

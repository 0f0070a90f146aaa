/*
 * Adapts an untyped asynchronous API executor into one typed entry point per command. Each execute
 * overload hands the command and session token unchanged to the injected ApiExecutorInterface and
 * registers an anonymous ApiResponseCallback. When the executor invokes that callback with the raw
 * Jackson ObjectNode reply, the callback wraps it in the reply class paired with that command and
 * passes the result to the caller's TypedApiResponseCallback. The injected executor field is the
 * only state; every overload shares it, and injection must fill it before any call. Several
 * commands share a reply class, and many map to the generic Response.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.inject.Inject;
import com.talvivex.core.executor.ApiExecutorInterface;
import com.talvivex.core.executor.ApiResponseCallback;
import com.talvivex.core.executor.TypedApiResponseCallback;

/**
 * The command and reply types used below are neither qualified nor imported, so they resolve from
 * this same package; moving this class means moving or importing them too. The compiler picks an
 * overload from the declared type of the command argument, so a caller holding a command under a
 * wider type cannot rely on reaching the matching overload.
 */
public class ApiAsyncExecutor {
	
	/**
	 * Guice field injection fills this after construction. An instance built with new instead of
	 * through the injector keeps it null, so its first execute call throws NullPointerException.
	 * The field is public and non-final, and every overload reads it at call time, so replacing it
	 * after injection changes where all later calls go.
	 */
	@Inject
	public ApiExecutorInterface executor;

	
	/**
	 * Traced example: a caller passes an AcknowledgeAlert and a token. Both go unchanged to
	 * executor.execute, and this method returns as soon as that call returns. Later, when the
	 * executor calls onResponse with a reply node, an AcknowledgeAlertResponse is built from that
	 * node and handed to cbk. Every overload below follows this same wrap-and-forward shape. cbk
	 * is declared final so the anonymous class can capture it.
	 */
	public void execute(AcknowledgeAlert command, String sessionToken, final TypedApiResponseCallback<AcknowledgeAlertResponse> cbk){
		// A fresh adapter is created on every call, so concurrent calls never share callback
		// state; whether and when it runs is up to the executor alone.
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				// A null cbk is not detected when execute is called; it shows up here as a
				// NullPointerException, and only once a reply arrives. The reply node reaches the
				// constructor exactly as received, with no null check in this class.
				cbk.onResponse(new AcknowledgeAlertResponse(res));
			}
		});
	}
	

	
	/**
	 * No dedicated reply class exists for this command; the caller gets the generic Response
	 * wrapper, the same type that the delete, regenerate, set and several other overloads further
	 * down also produce.
	 */
	public void execute(CompareProvidentTrackerListCommand command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Replies become ListUsersResponse. The session token is forwarded without any check here, so
	 * an empty or null token is passed straight on to the executor.
	 */
	public void execute(ListUsers command, String sessionToken, final TypedApiResponseCallback<ListUsersResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListUsersResponse(res));
			}
		});
	}
	

	
	/**
	 * Another command that has only the generic Response reply; a change to Response's constructor
	 * affects this overload and every other Response-typed overload at once.
	 */
	public void execute(GenerateDriverEvents command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Tracker listings come back as ListTrackersResponse, a different class from
	 * GetTrackersByIdsResponse, which the lookup by ids further down uses.
	 */
	public void execute(ListTrackers command, String sessionToken, final TypedApiResponseCallback<ListTrackersResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListTrackersResponse(res));
			}
		});
	}
	

	
	/**
	 * Paired with ManipulateAppPackageResponse, whereas ChangeAppPackage further down gets only
	 * the generic Response.
	 */
	public void execute(ManipulateAppPackage command, String sessionToken, final TypedApiResponseCallback<ManipulateAppPackageResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateAppPackageResponse(res));
			}
		});
	}
	

	
	/**
	 * The reply name does not follow the command name here: a LoginWithGoogleIdToken reply becomes
	 * a GoogleLoginResponse, which is distinct from the LoginCommandResponse used by LoginCommand.
	 * A session token parameter is still taken and forwarded as given.
	 */
	public void execute(LoginWithGoogleIdToken command, String sessionToken, final TypedApiResponseCallback<GoogleLoginResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GoogleLoginResponse(res));
			}
		});
	}
	

	
	/**
	 * Driver-group changes get ManipulateDriverGroupsResponse, which is distinct from the
	 * ManipulateDriversResponse used for ManipulateDrivers.
	 */
	public void execute(ManipulateDriverGroups command, String sessionToken, final TypedApiResponseCallback<ManipulateDriverGroupsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateDriverGroupsResponse(res));
			}
		});
	}
	

	
	/**
	 * The reply is built as PublicLastReportUrlMassGeneratorResponse straight from the node the
	 * executor delivers; this class does no paging or splitting.
	 */
	public void execute(PublicLastReportUrlMassGeneratorCommand command, String sessionToken, final TypedApiResponseCallback<PublicLastReportUrlMassGeneratorResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new PublicLastReportUrlMassGeneratorResponse(res));
			}
		});
	}
	

	
	/**
	 * Listing uses ListEventRulesResponse, while ManipulateEventRule uses
	 * ManipulateEventRuleResponse. Because the callback type parameter is invariant, a callback
	 * written for one cannot be passed to the other.
	 */
	public void execute(ListEventRules command, String sessionToken, final TypedApiResponseCallback<ListEventRulesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListEventRulesResponse(res));
			}
		});
	}
	

	
	/**
	 * PrepareTrackerBuy has its own PrepareTrackerBuyResponse, but this activation step yields
	 * only the generic Response.
	 */
	public void execute(ActivateTrackerBuy command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Segment listings map to GetSegmentListResponse; the detailed variant,
	 * GetDetailedSegmentList, has its own GetDetailedSegmentListResponse.
	 */
	public void execute(GetSegmentList command, String sessionToken, final TypedApiResponseCallback<GetSegmentListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetSegmentListResponse(res));
			}
		});
	}
	

	
	/**
	 * Log entries come back as ListSimReplacementLogResponse, while clearing the log with
	 * RemoveAllSimReplacementLog yields only Response.
	 */
	public void execute(ListSimReplacementLog command, String sessionToken, final TypedApiResponseCallback<ListSimReplacementLogResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListSimReplacementLogResponse(res));
			}
		});
	}
	

	
	/**
	 * The caller's callback must be typed to exactly
	 * TypedApiResponseCallback<ListTrackerPriceResponse>, because the parameter has no wildcard; a
	 * callback typed to a supertype does not match this overload.
	 */
	public void execute(ListTrackerPrice command, String sessionToken, final TypedApiResponseCallback<ListTrackerPriceResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListTrackerPriceResponse(res));
			}
		});
	}
	

	
	/**
	 * If the executor never invokes the adapter, cbk is never called; this class adds no timeout,
	 * retry or fallback of its own.
	 */
	public void execute(GetJournal command, String sessionToken, final TypedApiResponseCallback<GetJournalResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetJournalResponse(res));
			}
		});
	}
	

	
	/**
	 * If the executor invokes the adapter more than once, cbk receives a new ImeiIccCheckResponse
	 * each time; nothing here limits delivery to a single call.
	 */
	public void execute(ImeiIccCheck command, String sessionToken, final TypedApiResponseCallback<ImeiIccCheckResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ImeiIccCheckResponse(res));
			}
		});
	}
	

	
	/**
	 * An exception thrown by the ManipulateKeyByTrackerResponse constructor or by cbk is not
	 * caught here; it propagates out of onResponse into whatever code in the executor invoked it.
	 */
	public void execute(ManipulateKeyByTracker command, String sessionToken, final TypedApiResponseCallback<ManipulateKeyByTrackerResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateKeyByTrackerResponse(res));
			}
		});
	}
	

	
	/**
	 * Deleting a report yields the generic Response. The other delete commands for device events,
	 * status data, location-based data and extended data do the same, while DeleteTrackerCommand
	 * has its own DeleteTrackerResponse.
	 */
	public void execute(DeleteReport command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Bulk code generation has a dedicated reply, separate from CheckActivationCodeResponse and
	 * QueryOrGetActivationCodeResponse, which the other activation-code commands use.
	 */
	public void execute(BulkGenerateActivationCodes command, String sessionToken, final TypedApiResponseCallback<BulkGenerateActivationCodesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new BulkGenerateActivationCodesResponse(res));
			}
		});
	}
	

	
	/**
	 * Reminder listing has its own reply class; ManipulateReminder and RunReminderManager each
	 * have a separate one too.
	 */
	public void execute(ListReminder command, String sessionToken, final TypedApiResponseCallback<ListReminderResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListReminderResponse(res));
			}
		});
	}
	

	
	/**
	 * Point-of-interest changes map to ManipulatePoisResponse; group changes go through
	 * ManipulatePoiGroups and its own reply class.
	 */
	public void execute(ManipulatePois command, String sessionToken, final TypedApiResponseCallback<ManipulatePoisResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulatePoisResponse(res));
			}
		});
	}
	

	
	/**
	 * This reply class is distinct from ListUserDevicesInGroupsResponse, which the grouped listing
	 * further down uses.
	 */
	public void execute(ListUserDevices command, String sessionToken, final TypedApiResponseCallback<ListUserDevicesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListUserDevicesResponse(res));
			}
		});
	}
	

	
	/**
	 * Generic Response, as with the other delete commands.
	 */
	public void execute(DeleteDeviceEvent command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * GetAppUsages and GetUserAppUsages each have their own reply class, while SetAppUsage returns
	 * only Response.
	 */
	public void execute(GetAppUsages command, String sessionToken, final TypedApiResponseCallback<GetAppUsagesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetAppUsagesResponse(res));
			}
		});
	}
	

	
	/**
	 * The upload command yields only the generic Response wrapper.
	 */
	public void execute(UploadHistoricalRoutesToExternalDb command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Report listing uses GetReportListResponse, which is a different class from the
	 * GetLastReportsResponse shared by the last-report queries.
	 */
	public void execute(GetReportList command, String sessionToken, final TypedApiResponseCallback<GetReportListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetReportListResponse(res));
			}
		});
	}
	

	
	/**
	 * Checking a code yields CheckActivationCodeResponse.
	 */
	public void execute(CheckActivationCode command, String sessionToken, final TypedApiResponseCallback<CheckActivationCodeResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new CheckActivationCodeResponse(res));
			}
		});
	}
	

	
	/**
	 * Deleting status data yields Response, while reading it with GetStatusDataList gets a typed
	 * reply.
	 */
	public void execute(DeleteStatusData command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * The change command uses ManipulateDeviceActivationResponse; listing activations uses
	 * ListDeviceActivationResponse.
	 */
	public void execute(ManipulateDeviceActivation command, String sessionToken, final TypedApiResponseCallback<ManipulateDeviceActivationResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateDeviceActivationResponse(res));
			}
		});
	}
	

	
	/**
	 * Rules and subscriptions come back together in one
	 * GetStandardDataRulesAndSubscriptionsResponse per reply node.
	 */
	public void execute(GetStandardDataRulesAndSubscriptions command, String sessionToken, final TypedApiResponseCallback<GetStandardDataRulesAndSubscriptionsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetStandardDataRulesAndSubscriptionsResponse(res));
			}
		});
	}
	

	
	/**
	 * GetStandardDataNamesResponse is shared with GetStandardDataNamesByKey, so one callback
	 * implementation can serve both commands, and a change to that class affects both.
	 */
	public void execute(GetStandardDataNames command, String sessionToken, final TypedApiResponseCallback<GetStandardDataNamesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetStandardDataNamesResponse(res));
			}
		});
	}
	

	
	/**
	 * Status-data listing maps to GetStatusDataListResponse.
	 */
	public void execute(GetStatusDataList command, String sessionToken, final TypedApiResponseCallback<GetStatusDataListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetStatusDataListResponse(res));
			}
		});
	}
	

	
	/**
	 * Raw-data sends get a typed SendRawDataResponse instead of the generic Response.
	 */
	public void execute(SendRawData command, String sessionToken, final TypedApiResponseCallback<SendRawDataResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new SendRawDataResponse(res));
			}
		});
	}
	

	
	/**
	 * Running the reminder manager has its own reply class, separate from ListReminder and
	 * ManipulateReminder.
	 */
	public void execute(RunReminderManager command, String sessionToken, final TypedApiResponseCallback<RunReminderManagerResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new RunReminderManagerResponse(res));
			}
		});
	}
	

	
	/**
	 * Only the generic Response comes back here, unlike ManipulateAppPackage above.
	 */
	public void execute(ChangeAppPackage command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * A single event-rule change maps to ManipulateEventRuleResponse.
	 */
	public void execute(ManipulateEventRule command, String sessionToken, final TypedApiResponseCallback<ManipulateEventRuleResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateEventRuleResponse(res));
			}
		});
	}
	

	
	/**
	 * Country lookups map to ReverseGeocodeCountryResponse.
	 */
	public void execute(ReverseGeocodeCountry command, String sessionToken, final TypedApiResponseCallback<ReverseGeocodeCountryResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ReverseGeocodeCountryResponse(res));
			}
		});
	}
	

	
	/**
	 * Reminder changes map to ManipulateReminderResponse.
	 */
	public void execute(ManipulateReminder command, String sessionToken, final TypedApiResponseCallback<ManipulateReminderResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateReminderResponse(res));
			}
		});
	}
	

	
	/**
	 * The reply class keeps the Command suffix here, while the matching read,
	 * GetUserForFirstLoginCommand, maps to GetUserFirstLoginResponse without it.
	 */
	public void execute(SaveUserForFirstLoginCommand command, String sessionToken, final TypedApiResponseCallback<SaveUserForFirstLoginCommandResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new SaveUserForFirstLoginCommandResponse(res));
			}
		});
	}
	

	
	/**
	 * This cache-cleaning command yields Response, while CleanEclipseLinkCache has its own
	 * CleanEclipseLinkCacheResponse.
	 */
	public void execute(CleanDeviceConnectionCacheForTracker command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Action-history changes map to ManipulateUserActionHistoryResponse.
	 */
	public void execute(ManipulateUserActionHistory command, String sessionToken, final TypedApiResponseCallback<ManipulateUserActionHistoryResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateUserActionHistoryResponse(res));
			}
		});
	}
	

	
	/**
	 * This command, GetLastOneStatusData and GetLastDeviceEvents all produce
	 * GetLastDeviceEventsResponse, so one callback type serves all three.
	 */
	public void execute(GetLastOneDeviceEvents command, String sessionToken, final TypedApiResponseCallback<GetLastDeviceEventsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLastDeviceEventsResponse(res));
			}
		});
	}
	

	
	/**
	 * Driver changes map to ManipulateDriversResponse.
	 */
	public void execute(ManipulateDrivers command, String sessionToken, final TypedApiResponseCallback<ManipulateDriversResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateDriversResponse(res));
			}
		});
	}
	

	
	/**
	 * Setting an app usage yields only the generic Response.
	 */
	public void execute(SetAppUsage command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * The reply class name drops the For and Command parts of the command name.
	 */
	public void execute(GetUserForFirstLoginCommand command, String sessionToken, final TypedApiResponseCallback<GetUserFirstLoginResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetUserFirstLoginResponse(res));
			}
		});
	}
	

	
	/**
	 * Lookup by ids maps to GetTrackersByIdsResponse.
	 */
	public void execute(GetTrackersByIds command, String sessionToken, final TypedApiResponseCallback<GetTrackersByIdsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetTrackersByIdsResponse(res));
			}
		});
	}
	

	
	/**
	 * Pairing parameters get their own reply class.
	 */
	public void execute(SendPairingNeededParams command, String sessionToken, final TypedApiResponseCallback<SendPairingNeededParamsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new SendPairingNeededParamsResponse(res));
			}
		});
	}
	

	
	/**
	 * The Command suffix is dropped in the reply name: BulkTrackerAddCommand maps to
	 * BulkTrackerAddResponse.
	 */
	public void execute(BulkTrackerAddCommand command, String sessionToken, final TypedApiResponseCallback<BulkTrackerAddResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new BulkTrackerAddResponse(res));
			}
		});
	}
	

	
	/**
	 * Changing the tracker yields only the generic Response.
	 */
	public void execute(ChangeProvidentTracker command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Group changes map to ManipulatePoiGroupsResponse, which is distinct from
	 * ManipulatePoisResponse.
	 */
	public void execute(ManipulatePoiGroups command, String sessionToken, final TypedApiResponseCallback<ManipulatePoiGroupsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulatePoiGroupsResponse(res));
			}
		});
	}
	

	
	/**
	 * Adding to a SIM replacement has its own reply class, separate from the list, close and
	 * error-report commands for SIM replacements.
	 */
	public void execute(AddTrackerToSimReplacement command, String sessionToken, final TypedApiResponseCallback<AddTrackerToSimReplacementResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new AddTrackerToSimReplacementResponse(res));
			}
		});
	}
	

	
	/**
	 * GetConnectionStatesAutoTypeCommand further down has a different reply class, so the two
	 * cannot share a callback.
	 */
	public void execute(GetConnectionStates command, String sessionToken, final TypedApiResponseCallback<GetConnectionStatesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetConnectionStatesResponse(res));
			}
		});
	}
	

	
	/**
	 * Distance statistics map to GetDistanceStatisticsResponse.
	 */
	public void execute(GetDistanceStatistics command, String sessionToken, final TypedApiResponseCallback<GetDistanceStatisticsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetDistanceStatisticsResponse(res));
			}
		});
	}
	

	
	/**
	 * AcknowledgeAlert gets AcknowledgeAlertResponse, but this acknowledgement yields only the
	 * generic Response.
	 */
	public void execute(AcknowledgeSupposedLockAlert command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Tracker-side subscription changes have a reply class separate from the user-side
	 * ManipulateUserAppSubscriptions.
	 */
	public void execute(ManipulateTrackerAppSubscriptions command, String sessionToken, final TypedApiResponseCallback<ManipulateTrackerAppSubscriptionsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateTrackerAppSubscriptionsResponse(res));
			}
		});
	}
	

	
	/**
	 * Registration keeps the Command suffix in its reply class.
	 */
	public void execute(RegisterCommand command, String sessionToken, final TypedApiResponseCallback<RegisterCommandResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new RegisterCommandResponse(res));
			}
		});
	}
	

	
	/**
	 * User changes map to ManipulateUserResponse.
	 */
	public void execute(ManipulateUser command, String sessionToken, final TypedApiResponseCallback<ManipulateUserResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateUserResponse(res));
			}
		});
	}
	

	
	/**
	 * Tracker initialisation maps to InitTrackerResponse.
	 */
	public void execute(InitTracker command, String sessionToken, final TypedApiResponseCallback<InitTrackerResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new InitTrackerResponse(res));
			}
		});
	}
	

	
	/**
	 * The preparation step has a typed reply, unlike ActivateTrackerBuy.
	 */
	public void execute(PrepareTrackerBuy command, String sessionToken, final TypedApiResponseCallback<PrepareTrackerBuyResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new PrepareTrackerBuyResponse(res));
			}
		});
	}
	

	
	/**
	 * Renewal maps to RenewActivationResponse.
	 */
	public void execute(RenewActivation command, String sessionToken, final TypedApiResponseCallback<RenewActivationResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new RenewActivationResponse(res));
			}
		});
	}
	

	
	/**
	 * This command yields only the generic Response.
	 */
	public void execute(OnNewProvidentHierarchy command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * The detailed segment list has its own reply class, separate from GetSegmentListResponse.
	 */
	public void execute(GetDetailedSegmentList command, String sessionToken, final TypedApiResponseCallback<GetDetailedSegmentListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetDetailedSegmentListResponse(res));
			}
		});
	}
	

	
	/**
	 * GetLastReportByForeignKey also produces GetLastReportsResponse, so a change to that class
	 * affects both commands.
	 */
	public void execute(GetLastReports command, String sessionToken, final TypedApiResponseCallback<GetLastReportsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLastReportsResponse(res));
			}
		});
	}
	

	
	/**
	 * Listing uses ListSimToAddResponse; the change command ManipulateSimToAdd uses its own class.
	 */
	public void execute(ListSimToAdd command, String sessionToken, final TypedApiResponseCallback<ListSimToAddResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListSimToAddResponse(res));
			}
		});
	}
	

	
	/**
	 * This command yields only the generic Response.
	 */
	public void execute(SpreadNewApp command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * This cache-cleaning command, unlike CleanDeviceConnectionCacheForTracker, gets a typed
	 * reply.
	 */
	public void execute(CleanEclipseLinkCache command, String sessionToken, final TypedApiResponseCallback<CleanEclipseLinkCacheResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new CleanEclipseLinkCacheResponse(res));
			}
		});
	}
	

	
	/**
	 * Regeneration of geofence events yields only Response, as RegenerateStandardData also does.
	 */
	public void execute(RegenerateCountryGeofenceEvents command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Creation and activation come back in a single typed reply.
	 */
	public void execute(CreateAndActivateAndroidTracker command, String sessionToken, final TypedApiResponseCallback<CreateAndActivateAndroidTrackerResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new CreateAndActivateAndroidTrackerResponse(res));
			}
		});
	}
	

	
	/**
	 * Adding extended data yields Response, while reading it with GetExtendedDataList returns a
	 * typed reply.
	 */
	public void execute(AddExtendedDataList command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * This command reuses the GetLastReportsResponse of GetLastReports instead of having its own
	 * class.
	 */
	public void execute(GetLastReportByForeignKey command, String sessionToken, final TypedApiResponseCallback<GetLastReportsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLastReportsResponse(res));
			}
		});
	}
	

	
	/**
	 * Invitations map to InviteUserResponse.
	 */
	public void execute(InviteUser command, String sessionToken, final TypedApiResponseCallback<InviteUserResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new InviteUserResponse(res));
			}
		});
	}
	

	
	/**
	 * Copying tracker data maps to CopyTrackerDataResponse.
	 */
	public void execute(CopyTrackerData command, String sessionToken, final TypedApiResponseCallback<CopyTrackerDataResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new CopyTrackerDataResponse(res));
			}
		});
	}
	

	
	/**
	 * Lock-state queries map to GetLockStateResponse.
	 */
	public void execute(GetLockState command, String sessionToken, final TypedApiResponseCallback<GetLockStateResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLockStateResponse(res));
			}
		});
	}
	

	
	/**
	 * Unlike the other last-report queries, this one has its own reply class instead of
	 * GetLastReportsResponse.
	 */
	public void execute(GetLastReportByPublicUrlCommand command, String sessionToken, final TypedApiResponseCallback<GetLastReportByPublicUrlCommandResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLastReportByPublicUrlCommandResponse(res));
			}
		});
	}
	

	
	/**
	 * Adding a report list yields only the generic Response.
	 */
	public void execute(AddReportList command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Setting the token yields only the generic Response.
	 */
	public void execute(SetGcmToken command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Tracker deletion is the one delete command here with a typed reply.
	 */
	public void execute(DeleteTrackerCommand command, String sessionToken, final TypedApiResponseCallback<DeleteTrackerResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new DeleteTrackerResponse(res));
			}
		});
	}
	

	
	/**
	 * User-scoped usages map to GetUserAppUsagesResponse, which is separate from
	 * GetAppUsagesResponse.
	 */
	public void execute(GetUserAppUsages command, String sessionToken, final TypedApiResponseCallback<GetUserAppUsagesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetUserAppUsagesResponse(res));
			}
		});
	}
	

	
	/**
	 * Regenerating standard data yields only Response.
	 */
	public void execute(RegenerateStandardData command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Refreshing the cache yields only Response.
	 */
	public void execute(RefreshTrackerExpirationCache command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Listing uses ListTariffResponse; ManipulateTariff has its own class.
	 */
	public void execute(ListTariff command, String sessionToken, final TypedApiResponseCallback<ListTariffResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListTariffResponse(res));
			}
		});
	}
	

	
	/**
	 * A status-data command that still produces the device-events reply class,
	 * GetLastDeviceEventsResponse, which it shares with the two device-event queries.
	 */
	public void execute(GetLastOneStatusData command, String sessionToken, final TypedApiResponseCallback<GetLastDeviceEventsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLastDeviceEventsResponse(res));
			}
		});
	}
	

	
	/**
	 * The grouped listing has its own reply class.
	 */
	public void execute(ListUserDevicesInGroups command, String sessionToken, final TypedApiResponseCallback<ListUserDevicesInGroupsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListUserDevicesInGroupsResponse(res));
			}
		});
	}
	

	
	/**
	 * Replacement listing is distinct from the log listing, which uses
	 * ListSimReplacementLogResponse.
	 */
	public void execute(ListSimReplacements command, String sessionToken, final TypedApiResponseCallback<ListSimReplacementsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListSimReplacementsResponse(res));
			}
		});
	}
	

	
	/**
	 * Deleting location-based data yields only Response.
	 */
	public void execute(DeleteLocationBasedData command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Rule skeletons map to GetTrackerRuleSkeletonsResponse.
	 */
	public void execute(GetTrackerRuleSkeletons command, String sessionToken, final TypedApiResponseCallback<GetTrackerRuleSkeletonsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetTrackerRuleSkeletonsResponse(res));
			}
		});
	}
	

	
	/**
	 * Activation listing maps to ListDeviceActivationResponse.
	 */
	public void execute(ListDeviceActivation command, String sessionToken, final TypedApiResponseCallback<ListDeviceActivationResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListDeviceActivationResponse(res));
			}
		});
	}
	

	
	/**
	 * Clearing the replacement log yields only Response.
	 */
	public void execute(RemoveAllSimReplacementLog command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * Payment changes map to ManipulatePaymentResponse.
	 */
	public void execute(ManipulatePayment command, String sessionToken, final TypedApiResponseCallback<ManipulatePaymentResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulatePaymentResponse(res));
			}
		});
	}
	

	
	/**
	 * Status-data rules map to ListStatusDataRulesResponse.
	 */
	public void execute(ListStatusDataRules command, String sessionToken, final TypedApiResponseCallback<ListStatusDataRulesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListStatusDataRulesResponse(res));
			}
		});
	}
	

	
	/**
	 * User subscription listing maps to ListUserAppSubscriptionsResponse.
	 */
	public void execute(ListUserAppSubscriptions command, String sessionToken, final TypedApiResponseCallback<ListUserAppSubscriptionsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ListUserAppSubscriptionsResponse(res));
			}
		});
	}
	

	
	/**
	 * Error reports get their own reply class.
	 */
	public void execute(ReportSimReplacementError command, String sessionToken, final TypedApiResponseCallback<ReportSimReplacementErrorResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ReportSimReplacementErrorResponse(res));
			}
		});
	}
	

	
	/**
	 * User-side subscription changes are distinct from the tracker-side
	 * ManipulateTrackerAppSubscriptions.
	 */
	public void execute(ManipulateUserAppSubscriptions command, String sessionToken, final TypedApiResponseCallback<ManipulateUserAppSubscriptionsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateUserAppSubscriptionsResponse(res));
			}
		});
	}
	

	
	/**
	 * Property lookups map to FindByPropResponse.
	 */
	public void execute(FindByProp command, String sessionToken, final TypedApiResponseCallback<FindByPropResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new FindByPropResponse(res));
			}
		});
	}
	

	
	/**
	 * Shares GetStandardDataNamesResponse with GetStandardDataNames.
	 */
	public void execute(GetStandardDataNamesByKey command, String sessionToken, final TypedApiResponseCallback<GetStandardDataNamesResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetStandardDataNamesResponse(res));
			}
		});
	}
	

	
	/**
	 * The event list reply is distinct from GetLastDeviceEventsResponse.
	 */
	public void execute(GetDeviceEventList command, String sessionToken, final TypedApiResponseCallback<GetDeviceEventListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetDeviceEventListResponse(res));
			}
		});
	}
	

	
	/**
	 * This replace command maps to ProvidentSimReplaceResponse.
	 */
	public void execute(ProvidentSimReplace command, String sessionToken, final TypedApiResponseCallback<ProvidentSimReplaceResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ProvidentSimReplaceResponse(res));
			}
		});
	}
	

	
	/**
	 * The admin listing has a reply class separate from ListUsersResponse.
	 */
	public void execute(AdminUserList command, String sessionToken, final TypedApiResponseCallback<AdminUserListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new AdminUserListResponse(res));
			}
		});
	}
	

	
	/**
	 * Plain login maps to LoginCommandResponse, not the GoogleLoginResponse used for Google id
	 * tokens.
	 */
	public void execute(LoginCommand command, String sessionToken, final TypedApiResponseCallback<LoginCommandResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new LoginCommandResponse(res));
			}
		});
	}
	

	
	/**
	 * This command maps to QueryOrGetActivationCodeResponse.
	 */
	public void execute(QueryOrGetActivationCode command, String sessionToken, final TypedApiResponseCallback<QueryOrGetActivationCodeResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new QueryOrGetActivationCodeResponse(res));
			}
		});
	}
	

	
	/**
	 * Tariff changes map to ManipulateTariffResponse.
	 */
	public void execute(ManipulateTariff command, String sessionToken, final TypedApiResponseCallback<ManipulateTariffResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateTariffResponse(res));
			}
		});
	}
	

	
	/**
	 * Reading extended data yields a typed reply, unlike the add and delete commands for it.
	 */
	public void execute(GetExtendedDataList command, String sessionToken, final TypedApiResponseCallback<GetExtendedDataListResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetExtendedDataListResponse(res));
			}
		});
	}
	

	
	/**
	 * Closest-tracker queries map to GetClosestTrackerResponse.
	 */
	public void execute(GetClosestTracker command, String sessionToken, final TypedApiResponseCallback<GetClosestTrackerResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetClosestTrackerResponse(res));
			}
		});
	}
	

	
	/**
	 * SIM-to-add changes have their own class, separate from the listing.
	 */
	public void execute(ManipulateSimToAdd command, String sessionToken, final TypedApiResponseCallback<ManipulateSimToAddResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateSimToAddResponse(res));
			}
		});
	}
	

	
	/**
	 * This variant keeps the Command suffix in its reply class and does not share a reply class
	 * with GetConnectionStates.
	 */
	public void execute(GetConnectionStatesAutoTypeCommand command, String sessionToken, final TypedApiResponseCallback<GetConnectionStatesAutoTypeCommandResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetConnectionStatesAutoTypeCommandResponse(res));
			}
		});
	}
	

	
	/**
	 * Closing maps to CloseSimReplacementResponse.
	 */
	public void execute(CloseSimReplacement command, String sessionToken, final TypedApiResponseCallback<CloseSimReplacementResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new CloseSimReplacementResponse(res));
			}
		});
	}
	

	
	/**
	 * Deleting extended data yields only Response.
	 */
	public void execute(DeleteExtendedData command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * This class, ManipulateTrackersResponse, is separate from the ListTrackersResponse used for
	 * the listing.
	 */
	public void execute(ManipulateTrackers command, String sessionToken, final TypedApiResponseCallback<ManipulateTrackersResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ManipulateTrackersResponse(res));
			}
		});
	}
	

	
	/**
	 * This command yields only the generic Response.
	 */
	public void execute(SetTrackerNativeIdAndSimByActivation command, String sessionToken, final TypedApiResponseCallback<Response> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new Response(res));
			}
		});
	}
	

	
	/**
	 * This is the third user of GetLastDeviceEventsResponse, alongside GetLastOneDeviceEvents and
	 * GetLastOneStatusData.
	 */
	public void execute(GetLastDeviceEvents command, String sessionToken, final TypedApiResponseCallback<GetLastDeviceEventsResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetLastDeviceEventsResponse(res));
			}
		});
	}
	

	
	/**
	 * VAT queries map to GetVATResponse.
	 */
	public void execute(GetVAT command, String sessionToken, final TypedApiResponseCallback<GetVATResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new GetVATResponse(res));
			}
		});
	}
	

	
	/**
	 * Key generation keeps the Command suffix in its reply class, ApiKeyGeneratorCommandResponse.
	 */
	public void execute(ApiKeyGeneratorCommand command, String sessionToken, final TypedApiResponseCallback<ApiKeyGeneratorCommandResponse> cbk){
		executor.execute(command, sessionToken, new ApiResponseCallback() {
			public void onResponse(ObjectNode res) {
				cbk.onResponse(new ApiKeyGeneratorCommandResponse(res));
			}
		});
	}
	
}

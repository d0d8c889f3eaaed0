/*
 * Wraps each operation of a remote SOAP mobile search service in a typed Java method, built on the
 * inherited ServiceClient. Every operation takes the same path. A public method that receives a
 * CredentialsHeader copies its arguments into a new request message. A private overload passes
 * that message to the inherited call, along with the operation name and the request and response
 * classes. The public method then returns the one result field of the response, or nothing for
 * void operations. The interface overloads omit the header and forward the public
 * CredentialsHeader field, so that field is shared by all of them and should be assigned before
 * they are used.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.http.HttpClientHttpResponseException;
import com.cybebex.soap.ServiceClient;
import com.cybebex.soap.ServiceClientException;
import com.cybebex.soap.ServiceClientSoapFaultException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Makes exactly one request per method call, with no caching, retry or argument checks. Every
 * argument reaches the request message as given, including null in any reference parameter.
 */
public class MobileServiceClientImpl extends ServiceClient implements MobileServiceClient
{
	/**
	 * Read by each interface overload at the moment it runs, not captured at construction, so
	 * assigning a new header here affects the next call. Java leaves it null until assigned, and
	 * the constructor does not assign it. In expressions the simple name CredentialsHeader
	 * resolves to this field rather than to the type of the same name, because Java prefers a
	 * variable over a type when both could match.
	 */
	public CredentialsHeader CredentialsHeader;

	/**
	 * The checked URISyntaxException is declared because the URI constructor can throw it on an
	 * unparsable string. The literal here is fixed, so callers still have to handle an exception
	 * tied only to this constant.
	 */
	public MobileServiceClientImpl()
			throws URISyntaxException
	{
		// No constructor accepts another URI, so the endpoint can only be changed by editing this
		// literal.
		super(new URI("https://mobile-services.example/Mobile/v13/MobileService.svc"));
	}

	/**
	 * Private wrappers like this one are the only places that invoke the inherited call. The
	 * string literal is what call receives to name the operation. The compiler cannot check it, so
	 * it must stay in step with the request and response classes passed beside it.
	 */
	private EchoResponseMessage Echo(EchoMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("Echo", EchoMessage.class, input, EchoResponseMessage.class);
	}

	/**
	 * Overloads the private Echo by parameter type: a String argument selects this method and an
	 * EchoMessage selects the wrapper. This is the one interface method that sends no
	 * CredentialsHeader, because its message is given only the echo text.
	 */
	@Override
	public String Echo(String echo)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		// A new message is built on every call, so no request state carries over from one
		// invocation to the next.
		EchoMessage m = new EchoMessage();
		m.echo = echo;

		// EchoResult is read straight off the returned object with no null check. A null response
		// from call would therefore raise NullPointerException here instead of returning null.
		return Echo(m).EchoResult;
	}

	/**
	 * Has the same shape as the Echo wrapper. Here the header travels as a field of the message
	 * object rather than as a separate argument to call.
	 */
	private EchoAuthenticatedResponseMessage EchoAuthenticated(EchoAuthenticatedMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("EchoAuthenticated", EchoAuthenticatedMessage.class, input,
		                  EchoAuthenticatedResponseMessage.class);
	}

	/**
	 * Lets a caller supply a header for one request without changing the shared field. That field
	 * is what the interface overload below would send instead.
	 */
	public String EchoAuthenticated(CredentialsHeader credentialsHeader, String echo)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		EchoAuthenticatedMessage m = new EchoAuthenticatedMessage();
		// A null header is assigned as is; nothing in this class rejects it.
		m.CredentialsHeader = credentialsHeader;
		m.echo = echo;

		return EchoAuthenticated(m).EchoAuthenticatedResult;
	}

	/**
	 * Forwards the current value of the CredentialsHeader field. If the field has never been
	 * assigned, null is what goes into the message.
	 */
	@Override
	public String EchoAuthenticated(String echo)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return EchoAuthenticated(CredentialsHeader, echo);
	}

	/**
	 * The response class passed here is the type call returns. Only its CreateTokenResult field is
	 * read afterwards.
	 */
	private CreateTokenResponseMessage CreateToken(CreateTokenMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("CreateToken", CreateTokenMessage.class, input, CreateTokenResponseMessage.class);
	}

	/**
	 * Places the username and password in the message beside the header, with no trimming or
	 * checks. Returns the User found in CreateTokenResult.
	 */
	public User CreateToken(CredentialsHeader credentialsHeader, String username, String password)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		CreateTokenMessage m = new CreateTokenMessage();
		m.CredentialsHeader = credentialsHeader;
		m.username = username;
		m.password = password;

		return CreateToken(m).CreateTokenResult;
	}

	/**
	 * The password arrives as a plain String and is passed down unchanged; the explicit-header
	 * overload does all the message building.
	 */
	@Override
	public User CreateToken(String username, String password)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return CreateToken(CredentialsHeader, username, password);
	}

	/**
	 * Every wrapper declares the same three checked exceptions and catches none of them, so
	 * network, HTTP and SOAP fault failures reach the caller of the public method.
	 */
	private RegisterUserResponseMessage RegisterUser(RegisterUserMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("RegisterUser", RegisterUserMessage.class, input, RegisterUserResponseMessage.class);
	}

	/**
	 * The UserDetails argument is assigned by reference, not copied. The message and the caller
	 * hold the same instance while the request is made.
	 */
	public UserManagementResult RegisterUser(CredentialsHeader credentialsHeader, UserDetails userDetails)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		RegisterUserMessage m = new RegisterUserMessage();
		m.CredentialsHeader = credentialsHeader;
		m.userDetails = userDetails;

		return RegisterUser(m).RegisterUserResult;
	}

	/**
	 * Uses the shared header; a caller that needs a different header for one registration should
	 * call the two-argument overload above.
	 */
	@Override
	public UserManagementResult RegisterUser(UserDetails userDetails)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return RegisterUser(CredentialsHeader, userDetails);
	}

	/**
	 * Follows the wrapper pattern exactly; only the operation string and the two message classes
	 * differ.
	 */
	private GetUserStatusResponseMessage GetUserStatus(GetUserStatusMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("GetUserStatus", GetUserStatusMessage.class, input, GetUserStatusResponseMessage.class);
	}

	/**
	 * The address goes into a field named eMailAddress. The email parameters of ResetUserPassword
	 * and SendUserActivation go into fields named email and emailAddress. Code copied between
	 * these three methods must use the field name of its own message class.
	 */
	public UserStatus GetUserStatus(CredentialsHeader credentialsHeader, String eMailAddress)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		GetUserStatusMessage m = new GetUserStatusMessage();
		m.CredentialsHeader = credentialsHeader;
		m.eMailAddress = eMailAddress;

		return GetUserStatus(m).GetUserStatusResult;
	}

	/**
	 * Forwards the address unchanged, so any normalisation such as trimming or case folding must
	 * happen before this call.
	 */
	@Override
	public UserStatus GetUserStatus(String eMailAddress)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return GetUserStatus(CredentialsHeader, eMailAddress);
	}

	/**
	 * The operation name passed here is checked only at run time.
	 */
	private ResetUserPasswordResponseMessage ResetUserPassword(ResetUserPasswordMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("ResetUserPassword", ResetUserPasswordMessage.class, input,
		                  ResetUserPasswordResponseMessage.class);
	}

	/**
	 * Returns the response's ResetUserPasswordResult as is.
	 */
	public UserManagementResult ResetUserPassword(CredentialsHeader credentialsHeader, String email)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		ResetUserPasswordMessage m = new ResetUserPasswordMessage();
		m.CredentialsHeader = credentialsHeader;
		m.email = email;

		return ResetUserPassword(m).ResetUserPasswordResult;
	}

	/**
	 * Same forwarding rule as the others: the header comes from the shared field at call time.
	 */
	@Override
	public UserManagementResult ResetUserPassword(String email)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return ResetUserPassword(CredentialsHeader, email);
	}

	/**
	 * This wrapper and the one for ResetUserPassword both return a response whose result the
	 * public method unwraps to UserManagementResult.
	 */
	private SendUserActivationResponseMessage SendUserActivation(SendUserActivationMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("SendUserActivation", SendUserActivationMessage.class, input,
		                  SendUserActivationResponseMessage.class);
	}

	/**
	 * Builds a message with only the header and the address, then returns
	 * SendUserActivationResult.
	 */
	public UserManagementResult SendUserActivation(CredentialsHeader credentialsHeader, String emailAddress)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		SendUserActivationMessage m = new SendUserActivationMessage();
		m.CredentialsHeader = credentialsHeader;
		m.emailAddress = emailAddress;

		return SendUserActivation(m).SendUserActivationResult;
	}

	/**
	 * Reads the shared header at call time, like the other interface overloads.
	 */
	@Override
	public UserManagementResult SendUserActivation(String emailAddress)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return SendUserActivation(CredentialsHeader, emailAddress);
	}

	/**
	 * The response class determines the type call returns; the result field read from it is a
	 * ListingResultsPage.
	 */
	private FetchUserFavouritesResponseMessage FetchUserFavourites(FetchUserFavouritesMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchUserFavourites", FetchUserFavouritesMessage.class, input,
		                  FetchUserFavouritesResponseMessage.class);
	}

	/**
	 * Both int paging values are copied into the message unchecked, so zero or negative values are
	 * sent as they are. For example, listingStart 20 with listingCount 10 arrives as exactly 20
	 * and 10. The sortOrder and listingType enums may be null and are sent that way too.
	 */
	public ListingResultsPage FetchUserFavourites(CredentialsHeader credentialsHeader, UserCredentials credentials,
	                                              OrderType sortOrder, ListingType listingType, int listingStart,
	                                              int listingCount)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchUserFavouritesMessage m = new FetchUserFavouritesMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.sortOrder = sortOrder;
		m.listingType = listingType;
		m.listingStart = listingStart;
		m.listingCount = listingCount;

		return FetchUserFavourites(m).FetchUserFavouritesResult;
	}

	/**
	 * Passes all five arguments through in the same order, with the shared header put first.
	 */
	@Override
	public ListingResultsPage FetchUserFavourites(UserCredentials credentials, OrderType sortOrder,
	                                              ListingType listingType, int listingStart, int listingCount)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchUserFavourites(CredentialsHeader, credentials, sortOrder, listingType, listingStart, listingCount);
	}

	/**
	 * The response is still deserialised into AddUserFavouriteResponseMessage, even though the
	 * public method makes no use of it.
	 */
	private AddUserFavouriteResponseMessage AddUserFavourite(AddUserFavouriteMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("AddUserFavourite", AddUserFavouriteMessage.class, input, AddUserFavouriteResponseMessage.class);
	}

	/**
	 * Sends two id lists, one for listings and one for developments, each stored in the message by
	 * reference. Either may be null or empty; nothing here checks that at least one holds ids.
	 */
	public void AddUserFavourite(CredentialsHeader credentialsHeader, UserCredentials credentials,
	                             ArrayList<Integer> listingIds, ArrayList<Integer> developmentIds)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		AddUserFavouriteMessage m = new AddUserFavouriteMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.listingIds = listingIds;
		m.developmentIds = developmentIds;

		// The returned response is discarded. Whether the request failed is known only from the
		// exceptions call throws.
		AddUserFavourite(m);
	}

	/**
	 * Void interface form; a return without an exception is the only sign of completion.
	 */
	@Override
	public void AddUserFavourite(UserCredentials credentials, ArrayList<Integer> listingIds,
	                             ArrayList<Integer> developmentIds)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		AddUserFavourite(CredentialsHeader, credentials, listingIds, developmentIds);
	}

	/**
	 * The wrapper returns the full response message so the public method can pick out
	 * FetchListingsByListingIdsResult.
	 */
	private FetchListingsByListingIdsResponseMessage FetchListingsByListingIds(FetchListingsByListingIdsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchListingsByListingIds", FetchListingsByListingIdsMessage.class, input,
		                  FetchListingsByListingIdsResponseMessage.class);
	}

	/**
	 * Takes the same pair of id lists as the favourite methods, but returns ListingResults rather
	 * than the paged ListingResultsPage that FetchUserFavourites returns.
	 */
	public ListingResults FetchListingsByListingIds(CredentialsHeader credentialsHeader, UserCredentials credentials,
	                                                ArrayList<Integer> listingIds, ArrayList<Integer> developmentIds)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchListingsByListingIdsMessage m = new FetchListingsByListingIdsMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.listingIds = listingIds;
		m.developmentIds = developmentIds;

		return FetchListingsByListingIds(m).FetchListingsByListingIdsResult;
	}

	/**
	 * Forwards both lists by reference, with the shared header.
	 */
	@Override
	public ListingResults FetchListingsByListingIds(UserCredentials credentials, ArrayList<Integer> listingIds,
	                                                ArrayList<Integer> developmentIds)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchListingsByListingIds(CredentialsHeader, credentials, listingIds, developmentIds);
	}

	/**
	 * Counterpart of the AddUserFavourite wrapper, pointing at a different operation name.
	 */
	private RemoveUserFavouriteResponseMessage RemoveUserFavourite(RemoveUserFavouriteMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("RemoveUserFavourite", RemoveUserFavouriteMessage.class, input,
		                  RemoveUserFavouriteResponseMessage.class);
	}

	/**
	 * Builds a message with the same four fields as AddUserFavourite, and likewise discards the
	 * response.
	 */
	public void RemoveUserFavourite(CredentialsHeader credentialsHeader, UserCredentials credentials,
	                                ArrayList<Integer> listingIds, ArrayList<Integer> developmentIds)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		RemoveUserFavouriteMessage m = new RemoveUserFavouriteMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.listingIds = listingIds;
		m.developmentIds = developmentIds;

		// No return value; failures surface only as the declared exceptions.
		RemoveUserFavourite(m);
	}

	@Override
	public void RemoveUserFavourite(UserCredentials credentials, ArrayList<Integer> listingIds,
	                                ArrayList<Integer> developmentIds)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		RemoveUserFavourite(CredentialsHeader, credentials, listingIds, developmentIds);
	}

	/**
	 * Note the plural in the operation name; this is a separate operation from
	 * RemoveUserFavourite.
	 */
	private RemoveAllUserFavouritesResponseMessage RemoveAllUserFavourites(RemoveAllUserFavouritesMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("RemoveAllUserFavourites", RemoveAllUserFavouritesMessage.class, input,
		                  RemoveAllUserFavouritesResponseMessage.class);
	}

	/**
	 * Sends only the header and the user credentials. No ids are involved, so the scope of the
	 * removal is decided entirely by the server from those credentials.
	 */
	public void RemoveAllUserFavourites(CredentialsHeader credentialsHeader, UserCredentials credentials)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		RemoveAllUserFavouritesMessage m = new RemoveAllUserFavouritesMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;

		RemoveAllUserFavourites(m);
	}

	/**
	 * Forwards with the shared header; the response is discarded further down.
	 */
	@Override
	public void RemoveAllUserFavourites(UserCredentials credentials)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		RemoveAllUserFavourites(CredentialsHeader, credentials);
	}

	/**
	 * One of several operations whose request message carries nothing but the header.
	 */
	private FetchMobileCriteriaDataResponseMessage FetchMobileCriteriaData(FetchMobileCriteriaDataMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchMobileCriteriaData", FetchMobileCriteriaDataMessage.class, input,
		                  FetchMobileCriteriaDataResponseMessage.class);
	}

	/**
	 * Sets only the header on the message and returns MobileCriteriaDataResult as is.
	 */
	public MobileCriteriaData FetchMobileCriteriaData(CredentialsHeader credentialsHeader)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchMobileCriteriaDataMessage m = new FetchMobileCriteriaDataMessage();
		m.CredentialsHeader = credentialsHeader;

		return FetchMobileCriteriaData(m).FetchMobileCriteriaDataResult;
	}

	/**
	 * Needs no arguments, so the shared header is the only input to the request.
	 */
	@Override
	public MobileCriteriaData FetchMobileCriteriaData()
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchMobileCriteriaData(CredentialsHeader);
	}

	/**
	 * The response field read from this type is itself an ArrayList of Region.
	 */
	private FetchRegionsResponseMessage FetchRegions(FetchRegionsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchRegions", FetchRegionsMessage.class, input, FetchRegionsResponseMessage.class);
	}

	/**
	 * Returns the response's list object directly. The caller gets the same list instance the
	 * response holds, not a copy.
	 */
	public ArrayList<Region> FetchRegions(CredentialsHeader credentialsHeader)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchRegionsMessage m = new FetchRegionsMessage();
		m.CredentialsHeader = credentialsHeader;

		return FetchRegions(m).FetchRegionsResult;
	}

	/**
	 * No arguments; results depend only on the shared header.
	 */
	@Override
	public ArrayList<Region> FetchRegions()
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchRegions(CredentialsHeader);
	}

	/**
	 * The regionId sent through this wrapper is a primitive int, so it can never be null.
	 */
	private FetchCitiesResponseMessage FetchCities(FetchCitiesMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchCities", FetchCitiesMessage.class, input, FetchCitiesResponseMessage.class);
	}

	/**
	 * A region id of 0 or less is sent unchanged, as nothing here checks the range.
	 */
	public ArrayList<City> FetchCities(CredentialsHeader credentialsHeader, int regionId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchCitiesMessage m = new FetchCitiesMessage();
		m.CredentialsHeader = credentialsHeader;
		m.regionId = regionId;

		return FetchCities(m).FetchCitiesResult;
	}

	/**
	 * Forwards regionId with the shared header.
	 */
	@Override
	public ArrayList<City> FetchCities(int regionId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchCities(CredentialsHeader, regionId);
	}

	/**
	 * The metro, district and road list wrappers share one request shape: a header, an int
	 * regionId and a nullable Integer cityId.
	 */
	private FetchMetrosResponseMessage FetchMetros(FetchMetrosMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchMetros", FetchMetrosMessage.class, input, FetchMetrosResponseMessage.class);
	}

	/**
	 * Because cityId is a boxed Integer, callers can pass null and it is stored in the message as
	 * null. The int regionId always carries a value.
	 */
	public ArrayList<Metro> FetchMetros(CredentialsHeader credentialsHeader, int regionId, Integer cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchMetrosMessage m = new FetchMetrosMessage();
		m.CredentialsHeader = credentialsHeader;
		m.regionId = regionId;
		m.cityId = cityId;

		return FetchMetros(m).FetchMetrosResult;
	}

	/**
	 * Passes a null cityId through untouched; no overload substitutes a default city.
	 */
	@Override
	public ArrayList<Metro> FetchMetros(int regionId, Integer cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchMetros(CredentialsHeader, regionId, cityId);
	}

	/**
	 * Same request shape as FetchMetros, pointing at the district operation.
	 */
	private FetchDistrictsResponseMessage FetchDistricts(FetchDistrictsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchDistricts", FetchDistrictsMessage.class, input, FetchDistrictsResponseMessage.class);
	}

	/**
	 * Same rule as FetchMetros: regionId is always set, and cityId may be null.
	 */
	public ArrayList<District> FetchDistricts(CredentialsHeader credentialsHeader, int regionId, Integer cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchDistrictsMessage m = new FetchDistrictsMessage();
		m.CredentialsHeader = credentialsHeader;
		m.regionId = regionId;
		m.cityId = cityId;

		return FetchDistricts(m).FetchDistrictsResult;
	}

	/**
	 * Shared-header forwarder for the district list.
	 */
	@Override
	public ArrayList<District> FetchDistricts(int regionId, Integer cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchDistricts(CredentialsHeader, regionId, cityId);
	}

	/**
	 * Third of the three list wrappers that take region and optional city.
	 */
	private FetchRoadsResponseMessage FetchRoads(FetchRoadsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchRoads", FetchRoadsMessage.class, input, FetchRoadsResponseMessage.class);
	}

	/**
	 * Returns the response's road list by reference.
	 */
	public ArrayList<Road> FetchRoads(CredentialsHeader credentialsHeader, int regionId, Integer cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchRoadsMessage m = new FetchRoadsMessage();
		m.CredentialsHeader = credentialsHeader;
		m.regionId = regionId;
		m.cityId = cityId;

		return FetchRoads(m).FetchRoadsResult;
	}

	/**
	 * Forwards both ids unchanged.
	 */
	@Override
	public ArrayList<Road> FetchRoads(int regionId, Integer cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchRoads(CredentialsHeader, regionId, cityId);
	}

	/**
	 * The by-id lookups that follow each take a single int id and return one object rather than a
	 * list.
	 */
	private FetchRegionByIdResponseMessage FetchRegionById(FetchRegionByIdMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchRegionById", FetchRegionByIdMessage.class, input, FetchRegionByIdResponseMessage.class);
	}

	/**
	 * Returns FetchRegionByIdResult as is; if that field is null, null is what the caller
	 * receives.
	 */
	public Region FetchRegionById(CredentialsHeader credentialsHeader, int regionId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchRegionByIdMessage m = new FetchRegionByIdMessage();
		m.CredentialsHeader = credentialsHeader;
		m.regionId = regionId;

		return FetchRegionById(m).FetchRegionByIdResult;
	}

	/**
	 * Shared-header form of the region lookup.
	 */
	@Override
	public Region FetchRegionById(int regionId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchRegionById(CredentialsHeader, regionId);
	}

	/**
	 * City lookup wrapper, parallel to the region one.
	 */
	private FetchCityByIdResponseMessage FetchCityById(FetchCityByIdMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchCityById", FetchCityByIdMessage.class, input, FetchCityByIdResponseMessage.class);
	}

	/**
	 * The single int cityId is the only data besides the header.
	 */
	public City FetchCityById(CredentialsHeader credentialsHeader, int cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchCityByIdMessage m = new FetchCityByIdMessage();
		m.CredentialsHeader = credentialsHeader;
		m.cityId = cityId;

		return FetchCityById(m).FetchCityByIdResult;
	}

	/**
	 * Forwards to the explicit-header lookup.
	 */
	@Override
	public City FetchCityById(int cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchCityById(CredentialsHeader, cityId);
	}

	/**
	 * Metro lookup wrapper; its shape matches the city and region lookups.
	 */
	private FetchMetroByIdResponseMessage FetchMetroById(FetchMetroByIdMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchMetroById", FetchMetroByIdMessage.class, input, FetchMetroByIdResponseMessage.class);
	}

	/**
	 * Sets metroId and the header, then returns FetchMetroByIdResult.
	 */
	public Metro FetchMetroById(CredentialsHeader credentialsHeader, int metroId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchMetroByIdMessage m = new FetchMetroByIdMessage();
		m.CredentialsHeader = credentialsHeader;
		m.metroId = metroId;

		return FetchMetroById(m).FetchMetroByIdResult;
	}

	/**
	 * Shared-header form of the metro lookup.
	 */
	@Override
	public Metro FetchMetroById(int metroId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchMetroById(CredentialsHeader, metroId);
	}

	/**
	 * District lookup wrapper.
	 */
	private FetchDistrictByIdResponseMessage FetchDistrictById(FetchDistrictByIdMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchDistrictById", FetchDistrictByIdMessage.class, input,
		                  FetchDistrictByIdResponseMessage.class);
	}

	/**
	 * Returns FetchDistrictByIdResult without inspecting it.
	 */
	public District FetchDistrictById(CredentialsHeader credentialsHeader, int districtId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchDistrictByIdMessage m = new FetchDistrictByIdMessage();
		m.CredentialsHeader = credentialsHeader;
		m.districtId = districtId;

		return FetchDistrictById(m).FetchDistrictByIdResult;
	}

	/**
	 * Forwards districtId with the shared header.
	 */
	@Override
	public District FetchDistrictById(int districtId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchDistrictById(CredentialsHeader, districtId);
	}

	/**
	 * Road lookup wrapper; it is the last of the single-id lookups.
	 */
	private FetchRoadByIdResponseMessage FetchRoadById(FetchRoadByIdMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchRoadById", FetchRoadByIdMessage.class, input, FetchRoadByIdResponseMessage.class);
	}

	/**
	 * Sets roadId and the header on a fresh message.
	 */
	public Road FetchRoadById(CredentialsHeader credentialsHeader, int roadId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchRoadByIdMessage m = new FetchRoadByIdMessage();
		m.CredentialsHeader = credentialsHeader;
		m.roadId = roadId;

		return FetchRoadById(m).FetchRoadByIdResult;
	}

	/**
	 * Shared-header form of the road lookup.
	 */
	@Override
	public Road FetchRoadById(int roadId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchRoadById(CredentialsHeader, roadId);
	}

	/**
	 * The response field unwrapped from this type is a list of AreaSuggestion.
	 */
	private FetchSuggestedAreasResponseMessage FetchSuggestedAreas(FetchSuggestedAreasMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchSuggestedAreas", FetchSuggestedAreasMessage.class, input,
		                  FetchSuggestedAreasResponseMessage.class);
	}

	/**
	 * The search text and the int count are both sent as given. An empty or null search text, or a
	 * count of 0, reaches the message unchanged.
	 */
	public ArrayList<AreaSuggestion> FetchSuggestedAreas(CredentialsHeader credentialsHeader, String searchText,
	                                                      int count)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchSuggestedAreasMessage m = new FetchSuggestedAreasMessage();
		m.CredentialsHeader = credentialsHeader;
		m.searchText = searchText;
		m.count = count;

		return FetchSuggestedAreas(m).FetchSuggestedAreasResult;
	}

	/**
	 * Forwards the text and count with the shared header.
	 */
	@Override
	public ArrayList<AreaSuggestion> FetchSuggestedAreas(String searchText, int count)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchSuggestedAreas(CredentialsHeader, searchText, count);
	}

	/**
	 * This location-based lookup and the area-id lookup below take the same areaType and criteria
	 * but differ in how the origin is given.
	 */
	private FetchNearbyAreasByLocationResponseMessage FetchNearbyAreasByLocation(FetchNearbyAreasByLocationMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchNearbyAreasByLocation", FetchNearbyAreasByLocationMessage.class, input,
		                  FetchNearbyAreasByLocationResponseMessage.class);
	}

	/**
	 * The origin is a GeoLatLong object stored by reference. The SearchCriteria is assigned the
	 * same way, so both are shared with the caller during the request.
	 */
	public ArrayList<NearbyArea> FetchNearbyAreasByLocation(CredentialsHeader credentialsHeader, GeoLatLong location,
	                                                        AreaSuggestionType areaType, SearchCriteria criteria)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchNearbyAreasByLocationMessage m = new FetchNearbyAreasByLocationMessage();
		m.CredentialsHeader = credentialsHeader;
		m.location = location;
		m.areaType = areaType;
		m.criteria = criteria;

		return FetchNearbyAreasByLocation(m).FetchNearbyAreasByLocationResult;
	}

	/**
	 * Shared-header form of the location lookup.
	 */
	@Override
	public ArrayList<NearbyArea> FetchNearbyAreasByLocation(GeoLatLong location, AreaSuggestionType areaType,
	                                                        SearchCriteria criteria)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchNearbyAreasByLocation(CredentialsHeader, location, areaType, criteria);
	}

	/**
	 * Counterpart of the location wrapper, keyed by an int area id instead of coordinates.
	 */
	private FetchNearbyAreasByAreaIdResponseMessage FetchNearbyAreasByAreaId(FetchNearbyAreasByAreaIdMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchNearbyAreasByAreaId", FetchNearbyAreasByAreaIdMessage.class, input,
		                  FetchNearbyAreasByAreaIdResponseMessage.class);
	}

	/**
	 * Swaps the GeoLatLong for an int areaId and keeps areaType and criteria. Returns the same
	 * NearbyArea list type as the location lookup.
	 */
	public ArrayList<NearbyArea> FetchNearbyAreasByAreaId(CredentialsHeader credentialsHeader, int areaId,
	                                                       AreaSuggestionType areaType, SearchCriteria criteria)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchNearbyAreasByAreaIdMessage m = new FetchNearbyAreasByAreaIdMessage();
		m.CredentialsHeader = credentialsHeader;
		m.areaId = areaId;
		m.areaType = areaType;
		m.criteria = criteria;

		return FetchNearbyAreasByAreaId(m).FetchNearbyAreasByAreaIdResult;
	}

	/**
	 * Forwards the three arguments after the shared header.
	 */
	@Override
	public ArrayList<NearbyArea> FetchNearbyAreasByAreaId(int areaId, AreaSuggestionType areaType,
	                                                       SearchCriteria criteria)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchNearbyAreasByAreaId(CredentialsHeader, areaId, areaType, criteria);
	}

	/**
	 * The message class name repeats Message because the operation name already ends in that word.
	 * The string passed to call stays the bare operation name.
	 */
	private TrySendListingContactMessageResponseMessage TrySendListingContactMessage(TrySendListingContactMessageMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("TrySendListingContactMessage", TrySendListingContactMessageMessage.class, input,
		                  TrySendListingContactMessageResponseMessage.class);
	}

	/**
	 * The fully qualified java.lang.String parameters are the same type as the plain String used
	 * elsewhere. Every contact field, including the ipAddress value, is copied unchanged, and any
	 * of them may be null.
	 */
	public SentContactMessageResult TrySendListingContactMessage(CredentialsHeader credentialsHeader, int listingId,
	                                                             java.lang.String emailAddress, java.lang.String name,
	                                                             java.lang.String cellNumber, java.lang.String comment,
	                                                             java.lang.String ipAddress)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		TrySendListingContactMessageMessage m = new TrySendListingContactMessageMessage();
		m.CredentialsHeader = credentialsHeader;
		m.listingId = listingId;
		m.emailAddress = emailAddress;
		m.name = name;
		m.cellNumber = cellNumber;
		m.comment = comment;
		m.ipAddress = ipAddress;

		return TrySendListingContactMessage(m).TrySendListingContactMessageResult;
	}

	/**
	 * Forwards all six contact arguments in order; swapping two String parameters would compile
	 * silently, since they all share one type.
	 */
	@Override
	public SentContactMessageResult TrySendListingContactMessage(int listingId, java.lang.String emailAddress,
	                                                             java.lang.String name, java.lang.String cellNumber,
	                                                             java.lang.String comment, java.lang.String ipAddress)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return TrySendListingContactMessage(CredentialsHeader, listingId, emailAddress, name, cellNumber, comment,
		                                    ipAddress);
	}

	/**
	 * The response carries a ListingResultsPage, the same page type as FetchUserFavourites.
	 */
	private FetchListingsResponseMessage FetchListings(FetchListingsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchListings", FetchListingsMessage.class, input, FetchListingsResponseMessage.class);
	}

	/**
	 * Pages by a page number plus listingCount, unlike FetchUserFavourites, which takes
	 * listingStart. Both ints and the forSavedSearches flag are sent unchecked.
	 */
	public ListingResultsPage FetchListings(CredentialsHeader credentialsHeader, UserCredentials credentials,
	                                        ListingSearchCriteria criteria, int page, int listingCount,
	                                        boolean forSavedSearches)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchListingsMessage m = new FetchListingsMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.criteria = criteria;
		m.page = page;
		m.listingCount = listingCount;
		m.forSavedSearches = forSavedSearches;

		return FetchListings(m).FetchListingsResult;
	}

	/**
	 * Forwards with the shared header; the parameter order matches the explicit overload, minus
	 * the header.
	 */
	@Override
	public ListingResultsPage FetchListings(UserCredentials credentials, ListingSearchCriteria criteria, int page,
	                                        int listingCount, boolean forSavedSearches)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchListings(CredentialsHeader, credentials, criteria, page, listingCount, forSavedSearches);
	}

	/**
	 * Wrapper for the single-listing fetch; returns the response whose FetchListingResult is
	 * unwrapped below.
	 */
	private FetchListingResponseMessage FetchListing(FetchListingMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchListing", FetchListingMessage.class, input, FetchListingResponseMessage.class);
	}

	/**
	 * The logView flag is sent in the fetch request itself, separate from the LogListingView
	 * operation further down. The metro id list and the boxed distanceFromMetroId may both be
	 * null.
	 */
	public Listing FetchListing(CredentialsHeader credentialsHeader, UserCredentials credentials, int listingId,
	                            boolean logView, ArrayList<Integer> searchedMetroIds, Integer distanceFromMetroId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchListingMessage m = new FetchListingMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.listingId = listingId;
		m.logView = logView;
		m.searchedMetroIds = searchedMetroIds;
		m.distanceFromMetroId = distanceFromMetroId;

		return FetchListing(m).FetchListingResult;
	}

	/**
	 * Forwards all five arguments, including a possibly null distanceFromMetroId.
	 */
	@Override
	public Listing FetchListing(UserCredentials credentials, int listingId, boolean logView,
	                            ArrayList<Integer> searchedMetroIds, Integer distanceFromMetroId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchListing(CredentialsHeader, credentials, listingId, logView, searchedMetroIds, distanceFromMetroId);
	}

	/**
	 * Response is deserialised but later ignored by the void public method.
	 */
	private LogLeadForListingResponseMessage LogLeadForListing(LogLeadForListingMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("LogLeadForListing", LogLeadForListingMessage.class, input,
		                  LogLeadForListingResponseMessage.class);
	}

	/**
	 * Takes no UserCredentials. The user is identified only by the boxed userId, which may be
	 * null. The java.util.Date is stored by reference.
	 */
	public void LogLeadForListing(CredentialsHeader credentialsHeader, int listingId, LeadType leadType, Integer userId,
	                              java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogLeadForListingMessage m = new LogLeadForListingMessage();
		m.CredentialsHeader = credentialsHeader;
		m.listingId = listingId;
		m.leadType = leadType;
		m.userId = userId;
		m.eventDate = eventDate;

		// Result discarded; only exceptions signal failure.
		LogLeadForListing(m);
	}

	/**
	 * Shared-header form; the eventDate object is passed through rather than copied.
	 */
	@Override
	public void LogLeadForListing(int listingId, LeadType leadType, Integer userId, java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogLeadForListing(CredentialsHeader, listingId, leadType, userId, eventDate);
	}

	/**
	 * Wrapper for the view-logging operation that the logView flag of FetchListing sits beside.
	 */
	private LogListingViewResponseMessage LogListingView(LogListingViewMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("LogListingView", LogListingViewMessage.class, input, LogListingViewResponseMessage.class);
	}

	/**
	 * Unlike LogLeadForListing, this takes UserCredentials and has no userId.
	 */
	public void LogListingView(CredentialsHeader credentialsHeader, UserCredentials credentials, int listingId,
	                           java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogListingViewMessage m = new LogListingViewMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.listingId = listingId;
		m.eventDate = eventDate;

		LogListingView(m);
	}

	/**
	 * Forwards credentials, listing id and date with the shared header.
	 */
	@Override
	public void LogListingView(UserCredentials credentials, int listingId, java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogListingView(CredentialsHeader, credentials, listingId, eventDate);
	}

	/**
	 * Status request wrapper whose message, like FetchRegions, carries only the header.
	 */
	private GetServiceStatusResponseMessage GetServiceStatus(GetServiceStatusMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("GetServiceStatus", GetServiceStatusMessage.class, input,
		                  GetServiceStatusResponseMessage.class);
	}

	/**
	 * Returns GetServiceStatusResult without interpreting it.
	 */
	public ServiceInfo GetServiceStatus(CredentialsHeader credentialsHeader)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		GetServiceStatusMessage m = new GetServiceStatusMessage();
		m.CredentialsHeader = credentialsHeader;

		return GetServiceStatus(m).GetServiceStatusResult;
	}

	/**
	 * No arguments; the shared header is the only input.
	 */
	@Override
	public ServiceInfo GetServiceStatus()
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return GetServiceStatus(CredentialsHeader);
	}

	/**
	 * Wrapper for the report operation; the response is ignored by the caller below.
	 */
	private ReportListingResponseMessage ReportListing(ReportListingMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("ReportListing", ReportListingMessage.class, input, ReportListingResponseMessage.class);
	}

	/**
	 * The offence type is a raw int copied as is, with no range check. The message text may be
	 * null.
	 */
	public void ReportListing(CredentialsHeader credentialsHeader, UserCredentials credentials, int listingId,
	                          int listingOffenceType, java.lang.String message)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		ReportListingMessage m = new ReportListingMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.listingId = listingId;
		m.listingOffenceType = listingOffenceType;
		m.message = message;

		// Void call; the report's outcome is known only through exceptions.
		ReportListing(m);
	}

	/**
	 * Forwards all four arguments with the shared header.
	 */
	@Override
	public void ReportListing(UserCredentials credentials, int listingId, int listingOffenceType,
	                          java.lang.String message)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		ReportListing(CredentialsHeader, credentials, listingId, listingOffenceType, message);
	}

	/**
	 * Development fetch wrapper, parallel to FetchListing.
	 */
	private FetchDevelopmentResponseMessage FetchDevelopment(FetchDevelopmentMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchDevelopment", FetchDevelopmentMessage.class, input, FetchDevelopmentResponseMessage.class);
	}

	/**
	 * Like FetchListing, this sends a logView flag, but it has no metro list or distance
	 * arguments.
	 */
	public Development FetchDevelopment(CredentialsHeader credentialsHeader, UserCredentials credentials,
	                                    int developmentId, boolean logView)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchDevelopmentMessage m = new FetchDevelopmentMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.developmentId = developmentId;
		m.logView = logView;

		return FetchDevelopment(m).FetchDevelopmentResult;
	}

	/**
	 * Shared-header form of the development fetch.
	 */
	@Override
	public Development FetchDevelopment(UserCredentials credentials, int developmentId, boolean logView)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchDevelopment(CredentialsHeader, credentials, developmentId, logView);
	}

	/**
	 * Development lead wrapper, parallel to LogLeadForListing.
	 */
	private LogLeadForDevelopmentResponseMessage LogLeadForDevelopment(LogLeadForDevelopmentMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("LogLeadForDevelopment", LogLeadForDevelopmentMessage.class, input,
		                  LogLeadForDevelopmentResponseMessage.class);
	}

	/**
	 * Has the same field set as LogLeadForListing, with developmentId in place of listingId. The
	 * boxed userId may be null.
	 */
	public void LogLeadForDevelopment(CredentialsHeader credentialsHeader, int developmentId, LeadType leadType,
	                                  Integer userId, java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogLeadForDevelopmentMessage m = new LogLeadForDevelopmentMessage();
		m.CredentialsHeader = credentialsHeader;
		m.developmentId = developmentId;
		m.leadType = leadType;
		m.userId = userId;
		m.eventDate = eventDate;

		LogLeadForDevelopment(m);
	}

	/**
	 * Forwards developmentId, lead type, user id and date with the shared header.
	 */
	@Override
	public void LogLeadForDevelopment(int developmentId, LeadType leadType, Integer userId, java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogLeadForDevelopment(CredentialsHeader, developmentId, leadType, userId, eventDate);
	}

	/**
	 * Development view wrapper, parallel to LogListingView.
	 */
	private LogDevelopmentViewResponseMessage LogDevelopmentView(LogDevelopmentViewMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("LogDevelopmentView", LogDevelopmentViewMessage.class, input,
		                  LogDevelopmentViewResponseMessage.class);
	}

	/**
	 * Sends credentials, developmentId and the Date by reference, then discards the response.
	 */
	public void LogDevelopmentView(CredentialsHeader credentialsHeader, UserCredentials credentials, int developmentId,
	                               java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogDevelopmentViewMessage m = new LogDevelopmentViewMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.developmentId = developmentId;
		m.eventDate = eventDate;

		LogDevelopmentView(m);
	}

	/**
	 * Shared-header form of the development view log.
	 */
	@Override
	public void LogDevelopmentView(UserCredentials credentials, int developmentId, java.util.Date eventDate)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		LogDevelopmentView(CredentialsHeader, credentials, developmentId, eventDate);
	}

	/**
	 * The URL is handled remotely; this wrapper does no URL parsing itself.
	 */
	private ParseUrlResponseMessage ParseUrl(ParseUrlMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("ParseUrl", ParseUrlMessage.class, input, ParseUrlResponseMessage.class);
	}

	/**
	 * The url string is copied unchanged, even if malformed; java.net.URI is not used on it here.
	 */
	public UrlParseResult ParseUrl(CredentialsHeader credentialsHeader, java.lang.String url)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		ParseUrlMessage m = new ParseUrlMessage();
		m.CredentialsHeader = credentialsHeader;
		m.url = url;

		return ParseUrl(m).ParseUrlResult;
	}

	/**
	 * Forwards the URL with the shared header.
	 */
	@Override
	public UrlParseResult ParseUrl(java.lang.String url)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return ParseUrl(CredentialsHeader, url);
	}

	/**
	 * District ratings wrapper; the city and federal ratings wrappers that follow share its shape.
	 */
	private FetchDistrictRatingsResponseMessage FetchDistrictRatings(FetchDistrictRatingsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchDistrictRatings", FetchDistrictRatingsMessage.class, input,
		                  FetchDistrictRatingsResponseMessage.class);
	}

	/**
	 * Sends only the header and the int districtId.
	 */
	public DistrictRatingsModel FetchDistrictRatings(CredentialsHeader credentialsHeader, int districtId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchDistrictRatingsMessage m = new FetchDistrictRatingsMessage();
		m.CredentialsHeader = credentialsHeader;
		m.districtId = districtId;

		return FetchDistrictRatings(m).FetchDistrictRatingsResult;
	}

	/**
	 * Shared-header form of the district ratings fetch.
	 */
	@Override
	public DistrictRatingsModel FetchDistrictRatings(int districtId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchDistrictRatings(CredentialsHeader, districtId);
	}

	/**
	 * City ratings wrapper.
	 */
	private FetchCityRatingsResponseMessage FetchCityRatings(FetchCityRatingsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchCityRatings", FetchCityRatingsMessage.class, input,
		                  FetchCityRatingsResponseMessage.class);
	}

	/**
	 * Sends the header and the int cityId, then returns CityRatingsModel from the response.
	 */
	public CityRatingsModel FetchCityRatings(CredentialsHeader credentialsHeader, int cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchCityRatingsMessage m = new FetchCityRatingsMessage();
		m.CredentialsHeader = credentialsHeader;
		m.cityId = cityId;

		return FetchCityRatings(m).FetchCityRatingsResult;
	}

	/**
	 * Forwards cityId with the shared header.
	 */
	@Override
	public CityRatingsModel FetchCityRatings(int cityId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchCityRatings(CredentialsHeader, cityId);
	}

	/**
	 * Federal ratings wrapper; its request takes no area id.
	 */
	private FetchFederalRatingsResponseMessage FetchFederalRatings(FetchFederalRatingsMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchFederalRatings", FetchFederalRatingsMessage.class, input,
		                  FetchFederalRatingsResponseMessage.class);
	}

	/**
	 * The message carries only the header, as in FetchRegions and GetServiceStatus.
	 */
	public FederalRatingsModel FetchFederalRatings(CredentialsHeader credentialsHeader)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchFederalRatingsMessage m = new FetchFederalRatingsMessage();
		m.CredentialsHeader = credentialsHeader;

		return FetchFederalRatings(m).FetchFederalRatingsResult;
	}

	/**
	 * No arguments besides the shared header.
	 */
	@Override
	public FederalRatingsModel FetchFederalRatings()
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchFederalRatings(CredentialsHeader);
	}

	/**
	 * Wrapper for paged ratings feedback.
	 */
	private FetchAreaRatingsFeedbackResponseMessage FetchAreaRatingsFeedback(FetchAreaRatingsFeedbackMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchAreaRatingsFeedback", FetchAreaRatingsFeedbackMessage.class, input,
		                  FetchAreaRatingsFeedbackResponseMessage.class);
	}

	/**
	 * AreaType here is a different type from the AreaSuggestionType taken by the nearby-area
	 * lookups, so values cannot be passed between them. The page int is sent unchecked.
	 */
	public AreaRatingsFeedback FetchAreaRatingsFeedback(CredentialsHeader credentialsHeader, AreaType areaType,
	                                                    int areaId, int page, AreaRatingsFeedbackType feedbackType)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchAreaRatingsFeedbackMessage m = new FetchAreaRatingsFeedbackMessage();
		m.CredentialsHeader = credentialsHeader;
		m.areaType = areaType;
		m.areaId = areaId;
		m.page = page;
		m.feedbackType = feedbackType;

		return FetchAreaRatingsFeedback(m).FetchAreaRatingsFeedbackResult;
	}

	/**
	 * Forwards the four arguments with the shared header.
	 */
	@Override
	public AreaRatingsFeedback FetchAreaRatingsFeedback(AreaType areaType, int areaId, int page,
	                                                    AreaRatingsFeedbackType feedbackType)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchAreaRatingsFeedback(CredentialsHeader, areaType, areaId, page, feedbackType);
	}

	/**
	 * Delete wrapper; its response is dropped by the void method below.
	 */
	private DeleteSavedSearchResponseMessage DeleteSavedSearch(DeleteSavedSearchMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("DeleteSavedSearch", DeleteSavedSearchMessage.class, input,
		                  DeleteSavedSearchResponseMessage.class);
	}

	/**
	 * Identifies the search only by an int searchId together with the user credentials.
	 */
	public void DeleteSavedSearch(CredentialsHeader credentialsHeader, UserCredentials credentials, int searchId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		DeleteSavedSearchMessage m = new DeleteSavedSearchMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.searchId = searchId;

		DeleteSavedSearch(m);
	}

	/**
	 * Shared-header form; completion means no exception was thrown.
	 */
	@Override
	public void DeleteSavedSearch(UserCredentials credentials, int searchId)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		DeleteSavedSearch(CredentialsHeader, credentials, searchId);
	}

	/**
	 * Saved-search list wrapper.
	 */
	private FetchSavedSearchesResponseMessage FetchSavedSearches(FetchSavedSearchesMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchSavedSearches", FetchSavedSearchesMessage.class, input,
		                  FetchSavedSearchesResponseMessage.class);
	}

	/**
	 * Returns SavedSearches straight from the response.
	 */
	public SavedSearches FetchSavedSearches(CredentialsHeader credentialsHeader, UserCredentials credentials)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchSavedSearchesMessage m = new FetchSavedSearchesMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;

		return FetchSavedSearches(m).FetchSavedSearchesResult;
	}

	/**
	 * Forwards the credentials with the shared header.
	 */
	@Override
	public SavedSearches FetchSavedSearches(UserCredentials credentials)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchSavedSearches(CredentialsHeader, credentials);
	}

	/**
	 * Save wrapper; unlike the void operations, its response result is handed back to the caller.
	 */
	private SaveSearchResponseMessage SaveSearch(SaveSearchMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("SaveSearch", SaveSearchMessage.class, input, SaveSearchResponseMessage.class);
	}

	/**
	 * Returns the Search object from the response rather than the search argument. Callers should
	 * use the return value for whatever the server filled in.
	 */
	public Search SaveSearch(CredentialsHeader credentialsHeader, UserCredentials credentials, Search search)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		SaveSearchMessage m = new SaveSearchMessage();
		m.CredentialsHeader = credentialsHeader;
		m.credentials = credentials;
		m.search = search;

		return SaveSearch(m).SaveSearchResult;
	}

	/**
	 * Shared-header form of the save.
	 */
	@Override
	public Search SaveSearch(UserCredentials credentials, Search search)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return SaveSearch(CredentialsHeader, credentials, search);
	}

	/**
	 * Count wrapper; it is the last operation wrapped in this class.
	 */
	private FetchListingsCountResponseMessage FetchListingsCount(FetchListingsCountMessage input)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return super.call("FetchListingsCount", FetchListingsCountMessage.class, input,
		                  FetchListingsCountResponseMessage.class);
	}

	/**
	 * Takes RegionCriteria and SearchCriteria but no UserCredentials. Both are stored by
	 * reference.
	 */
	public ListingCountResult FetchListingsCount(CredentialsHeader credentialsHeader, RegionCriteria regionCriteria,
	                                             SearchCriteria searchCriteria)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		FetchListingsCountMessage m = new FetchListingsCountMessage();
		m.CredentialsHeader = credentialsHeader;
		m.regionCriteria = regionCriteria;
		m.searchCriteria = searchCriteria;

		return FetchListingsCount(m).FetchListingsCountResult;
	}

	/**
	 * Forwards both criteria objects with the shared header and returns the count result
	 * unchanged.
	 */
	@Override
	public ListingCountResult FetchListingsCount(RegionCriteria regionCriteria, SearchCriteria searchCriteria)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException
	{
		return FetchListingsCount(CredentialsHeader, regionCriteria, searchCriteria);
	}
}

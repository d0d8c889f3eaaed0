package ru.talvotro.appcommon.searchservice;

import com.cybebex.http.HttpClientHttpResponseException;
import com.cybebex.soap.ServiceClientException;
import com.cybebex.soap.ServiceClientSoapFaultException;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each method stands for one service operation and declares the same three exceptions. Callers can
 * handle client-side errors, unsuccessful HTTP responses and SOAP faults in one place, whichever
 * call they make.
 */
public interface MobileServiceClient {
	/**
	 * Authenticates given user against the system and returns created authentication token
	 * @param CreateTokenMessage.login (parameter: Login) Email of a registered user
	 * @param CreateTokenMessage.password (parameter: Password) Password in unencoded form
	 * @return User
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 * @throws ServiceClientSoapFaultException (fault: SoapFaultException) The token is invalid
	 */
	public User CreateToken(final String login, final String password)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Retrieves the status of a user
	 * @param UserStatusMessage.login (parameter: Login) Email 
	 * @return UserStatus
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public UserStatus GetUserStatus(final String login)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Tests the service
	 * @param EchoMessage.message (parameter: Message) 
	 * @return string
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public String Echo(final String message)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Tests the service with authentication
	 * @param EchoAuthenticatedMessage.message (parameter: Message) 
	 * @return string
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 * @throws ServiceClientSoapFaultException (fault: SoapFaultException) The token is invalid
	 */
	public String EchoAuthenticated(final String message)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Sends a request to reset the password
	 * @param ResetUserPasswordMessage.login (parameter: Login) Email
	 * @return UserManagementResult
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public UserManagementResult ResetUserPassword(final String login)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Registers user properties
	 * @param RegisterUserMessage.userDetails (parameter: UserDetails) Consists of the information about user
	 * @return UserManagementResult
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public UserManagementResult RegisterUser(final UserDetails userDetails)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Deletes all favourites
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 */
	public void RemoveAllUserFavourites(final UserCredentials userCredentials)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Sends a request to resend a user's activation code
	 * @param SendUserActivationMessage.login (parameter: Login) Email
	 * @return UserManagementResult
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public UserManagementResult SendUserActivation(final String login)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Retrieves a service status
	 * @return ServiceInfo
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ServiceInfo GetServiceStatus()
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Retrieves a list of saved searches of the user
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 * @return SavedSearches
	 */
	public SavedSearches FetchSavedSearches(final UserCredentials userCredentials)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Deletes saved search
	 * @param DeleteSavedSearchMessage.user_searchid (parameter: UserSearchId) Search id
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 */
	public void DeleteSavedSearch(final UserCredentials userCredentials, final int userSearchId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Deletes favourites by ids
	 * @param RemoveUserFavouriteMessage.listingIds (parameter: ListingIds) Array of listing ids
	 * @param RemoveUserFavouriteMessage.developmentIds (parameter: DevelopmentIds) Array of development ids
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 */
	public void RemoveUserFavourite(final UserCredentials userCredentials, final ArrayList<Integer> listings, final ArrayList<Integer> developments)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches descriptors for suggested areas
	 * @param SuggestAreasMessage.text (parameter: Text) Fragment of area name
	 * @param SuggestAreasMessage.cityId (parameter: CityId) Id of city where area searched. Min allowed value is 1
	 * @return AreaSuggestion
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<AreaSuggestion> FetchSuggestedAreas(final String text, final int cityId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Retrieves the number of listings, developments and areas matching the SearchCriteria received
	 * @param ListingsCountMessage.regionCriteria (parameter: RegionCriteria) Search region
	 * @param ListingsCountMessage.searchCriteria (parameter: SearchCriteria) Serach criteria
	 * @return ListingCountResult
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ListingCountResult FetchListingsCount(final RegionCriteria regionCriteria, final SearchCriteria searchCriteria)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches a complete information for a listing
	 * @param ListingMessage.userCredentials (parameter: UserCredentials) What user request to get listing info
	 * @param ListingMessage.listingId (parameter: ListingId) Listing id
	 * @param ListingMessage.requestNearbyListings (parameter: RequestNearbyListings) nearby listings for this requested listing
	 * @param ListingMessage.exclude (parameter: Exclude) listing ids to exclude from current listing info
	 * @param ListingMessage.telephoneRegionId (parameter: TelephoneRegionId) Gets the phone code for the listing that was retrieved
	 * @return Listing
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public Listing FetchListing(final UserCredentials userCredentials, final int listingId, final boolean requestNearbyListings, final ArrayList<Integer> exclude, final Integer telephoneRegionId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Performs a search on a Listings in the specified region applying the search criteria received
	 * @param ListingsMessage.userCredentials (parameter: UserCredentials) What user request search listings
	 * @param ListingsMessage.searchCriteria (parameter: SearchCriteria) Search criteria
	 * @param ListingsMessage.startIndex (parameter: StartIndex) Start index (0 means starting from the very beginning of the search results)
	 * @param ListingsMessage.pageSize (parameter: PageSize) How many listings should be retrieved. Max allowed value is 200
	 * @param ListingsMessage.requestNearbyListings (parameter: RequestNearbyListings) Whether nearby listings are requested
	 * @return ListingResultsPage
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ListingResultsPage FetchListings(final UserCredentials userCredentials, final ListingSearchCriteria searchCriteria, final int startIndex, final int pageSize, final boolean requestNearbyListings)
			throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;
	
	/**
	 * Fetches listings and developments by their ids
	 * @param UserCredentials Username/Password credentials
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 * @return ListingResults
	 */
	public ListingResults FetchListingsByListingIds(final UserCredentials userCredentials, final ArrayList<Integer> listings, final ArrayList<Integer> developments)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches a complete information for a development
	 * @param DevelopmentMessage.userCredentials (parameter: UserCredentials) Username and Password
	 * @param DevelopmentMessage.developmentId (parameter: DevelopmentId) Development Id
	 * @param DevelopmentMessage.trackView (parameter: TrackView) Do not inform development analytics service about the view
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 * @return Development
	 */
	public Development FetchDevelopment(final UserCredentials userCredentials, final int developmentId, final boolean trackView)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Registers a listing contact lead
	 * @param LogLeadForListingMessage.listingId (parameter: ListingId) Listing ID
	 * @param LogLeadForListingMessage.type (parameter: Type) What type of lead 
	 * @param LogLeadForListingMessage.source (parameter: Source) Listing source Id
	 */
	public void LogLeadForListing(final int listingId, final LeadType leadType, final Integer source, final Date clientDateTime)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Registers a development contact lead
	 */
	public void LogLeadForDevelopment(final int developmentId, final LeadType leadType, final Integer source, final Date clientDateTime)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Registers a listing view
	 * @param LogListingViewMessage.userCredentials (parameter: UserCredentials) User credentials
	 * @param LogListingViewMessage.listingId (parameter: ListingId) Listing ID
	 * @param LogListingViewMessage.clientDateTime (parameter: ClientDateTime) Client date time
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 */
	public void LogListingView(final UserCredentials userCredentials, final int listingId, final Date clientDateTime)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Registers a development view
	 */
	public void LogDevelopmentView(final UserCredentials userCredentials, final int developmentId, final Date clientDateTime)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Saves a search information
	 * @param SaveSearchMessage.userCredentials (parameter: UserCredentials) What user request to save search
	 * @param SaveSearchMessage.search (parameter: Search) Saved search settings
	 * @return Search
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 * @throws ServiceClientSoapFaultException (fault: SoapFaultException) The token is invalid
	 */
	public Search SaveSearch(final UserCredentials userCredentials, final Search search)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Tries to send a contact message
	 * @param TrySendListingContactMessageMessage.listingId (parameter: ListingId) Listing ID
	 * @param TrySendListingContactMessageMessage.clientName (parameter: ClientName) Client name
	 * @param TrySendListingContactMessageMessage.clientPhone (parameter: ClientPhone) Client phone
	 * @param TrySendListingContactMessageMessage.clientEmail (parameter: ClientEmail) Client email
	 * @param TrySendListingContactMessageMessage.message (parameter: Message) Contact message
	 * @param TrySendListingContactMessageMessage.platformInformation (parameter: PlatformInformation) Platform information (device, OS, version)
	 * @return SentContactMessageResult
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public SentContactMessageResult TrySendListingContactMessage(final int listingId, final String clientName, final String clientPhone, final String clientEmail, final String message, final String platformInformation)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches criteria data
	 * @return MobileCriteriaData
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public MobileCriteriaData FetchMobileCriteriaData()
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches federal ratings data model, used for Federal Reports with top cities by average price and top cities by volume on sale.
	 * @return FederalRatingsModel
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public FederalRatingsModel FetchFederalRatings()
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all city region reports, used for Cities Map
	 * @param propertyType Property type
	 * @return ArrayList<City>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<City> FetchCities(final int propertyType)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all region reports, used for Main Map
	 * @return ArrayList<Region>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<Region> FetchRegions()
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches region details
	 * @param regionId Region Id
	 * @return Region
	 */
	public Region FetchRegionById(final int regionId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all city details, used for City Details
	 * @param CitiesByIdMessage.cityId (parameter: cityId) City Id
	 * @return City
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public City FetchCityById(final int cityId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches a city ratings data model, used for City Reports with top cities by average price and top cities by traffic.
	 * @param CityRatingsMessage.cityId (parameter: CityId) City ID
	 * @return CityRatingsModel
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public CityRatingsModel FetchCityRatings(final int cityId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all cities districts, used for Cities Reports
	 * @param CityDistrictsMessage.cityId (parameter: CityId) City ID
	 * @param CityDistrictsMessage.districtId (parameter: DistrictId) District ID, set to null to request districts, set to -1 to request subdistricts with level = 1 and set to id to request subdistricts with level = 2  
	 * @return ArrayList<District>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<District> FetchDistricts(final int cityId, final Integer districtId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all metro lines
	 * @param CityMetroLinesMessage.cityId (parameter: CityId) City ID
	 * @param CityMetroLinesMessage.metroId (parameter: MetroId) Metro ID, set to null to request metro lines, set to -1 to request metro stations by metro line id 
	 * @return ArrayList<Metro>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<Metro> FetchMetros(final int cityId, final Integer metroId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches metro details
	 * @param MetroMessage.metroId (parameter: MetroId) Metro station ID
	 * @return Metro
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public Metro FetchMetroById(final int metroId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all roads
	 * @param CityRoadsMessage.cityId (parameter: CityId) City ID
	 * @param CityRoadsMessage.roadId (parameter: RoadId) Road ID, set to null to request roads, set to -1 to request streets by road id 
	 * @return ArrayList<Road>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<Road> FetchRoads(final int cityId, final Integer roadId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches road details
	 * @param RoadMessage.roadId (parameter: RoadId) Road ID
	 * @return Road
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public Road FetchRoadById(final int roadId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches districts report details
	 * @param DistrictsMessage.districtId (parameter: DistrictId) District ID
	 * @return District
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public District FetchDistrictById(final int districtId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches all districts ratings data model, used for Districts Reports with top cities by average price and top districts by traffic.
	 * @param DistrictsRatingsMessage.districtId (parameter: DistrictId) District ID
	 * @return DistrictRatingsModel
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public DistrictRatingsModel FetchDistrictRatings(final int districtId)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches descriptors for nearby areas by located listing
	 * @param AreaSuggestionsByAreaMessage.areaId (parameter: AreaId) Area id to search for
	 * @param AreaSuggestionsByAreaMessage.suggestionType (parameter: SuggestionType) Suggeetion type: City, Metro, District, BusStop, TrainStop, PlaneStop
	 * @param AreaSuggestionsByAreaMessage.criteria (parameter: Criteria) Search criteria
	 * @return ArrayList<NearbyArea>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<NearbyArea> FetchNearbyAreasByAreaId(final int areaId, final AreaSuggestionType suggestionType, final SearchCriteria criteria)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches descriptors for nearby areas by location
	 * @param AreaSuggestionsByLocationMessage.location (parameter: Location) Location long and lat to search for
	 * @param AreaSuggestionsByLocationMessage.suggestionType (parameter: SuggestionType) Suggeetion type: City, Metro, District, BusStop, TrainStop, PlaneStop
	 * @param AreaSuggestionsByLocationMessage.criteria (parameter: Criteria) Search criteria
	 * @return ArrayList<NearbyArea>
	 * @throws ServiceClientException (fault: ServiceClientErrorException) Service Client error
	 * @throws HttpClientHttpResponseException (fault: HttpClientResponseErrorException) The response from web server was not successfull
	 * @throws ServiceClientSoapFaultException (fault: BaseSoapFaultException) SoapFault raised by the service
	 */
	public ArrayList<NearbyArea> FetchNearbyAreasByLocation(final GeoLatLong location, final AreaSuggestionType suggestionType, final SearchCriteria criteria)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Retrieves a list of user's favourite listings and developments
	 * @param UserFavouritesMessage.orderType (parameter: OrderType) Order type
	 * @param UserFavouritesMessage.listingType (parameter: ListingType) Listing type: All, Sale, Rent, Realtors
	 * @param UserFavouritesMessage.page (parameter: Page) Page number, one based
	 * @param UserFavouritesMessage.pageSize (parameter: PageSize) Page size
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 * @return ListingResultsPage
	 */
	public ListingResultsPage FetchUserFavourites(final UserCredentials userCredentials, final OrderType orderType, final ListingType listingType, final int page, final int pageSize)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Adds favourites by ids
	 * @param AddUserFavouriteMessage.userCredentials (parameter: UserCredentials) Username and Password
	 * @param AddUserFavouriteMessage.listingIds (parameter: ListingIds) Array of listing ids
	 * @param AddUserFavouriteMessage.developmentIds (parameter: DevelopmentIds) Array of development ids
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 */
	public void AddUserFavourite(final UserCredentials userCredentials, final ArrayList<Integer> listings, final ArrayList<Integer> developments)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Fetches areas reviews
	 * @param AreasReviewsMessage.areaType (parameter: AreaType) Reviewed area type (city or development)
	 * @param AreasReviewsMessage.areaId (parameter: AreaId) Reviewed area id
	 * @param AreasReviewsMessage.page (parameter: Page) Page to load
	 * @param AreasReviewsMessage.feedbackType (parameter: FeedbackType) What reviews to fetch (positive, negative or all)
	 * @param fault: ServiceClientErrorException Service Client error
	 * @param fault: HttpClientResponseErrorException The response from web server was not successfull
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 */
	public AreaRatingsFeedback FetchAreaRatingsFeedback(final AreaType areaType, final int areaId, final int page, final AreaRatingsFeedbackType feedbackType)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Sends message for moderation
	 * @param ReportListingMessage.userCredentials (parameter: UserCredentials) Username and Password
	 * @param ReportListingMessage.listingId (parameter: ListingId) Listing Id
	 * @param ReportListingMessage.reasonId (parameter: ReasonId) Report reason Id
	 * @param ReportListingMessage.message (parameter: Message) Message to send in report
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 */
	public void ReportListing(final UserCredentials userCredentials, final int listingId, final int reasonId, final String message)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;

	/**
	 * Parse any page url
	 * @param Url url of any page
	 * @param fault: BaseSoapFaultException SoapFault raised by the service
	 * @param fault: SoapFaultException The token is invalid
	 * @return UrlParseResult
	 */
	public UrlParseResult ParseUrl(final String url)
		throws ServiceClientException, HttpClientHttpResponseException, ServiceClientSoapFaultException;
}

/*
 * Declares the Retrofit contract for the app's HTTP endpoints: module and portfolio feeds, the
 * e-learning catalogue, student and tutor accounts, tutor course authoring, affiliate listings,
 * the e-commerce cart and orders, and seller management. Retrofit turns each abstract method into
 * a request whose relative path is the @GET or @POST value, and the response body is parsed into
 * the type argument of the returned Call. @Path arguments fill {placeholders} in the path, @Field
 * arguments become the body of @FormUrlEncoded methods, and @Part arguments become parts of
 * @Multipart methods. The interface holds no state, and each returned Call sends nothing until
 * execute() or enqueue() and can run only once, so a retry needs clone(). Several calls take an id
 * that another call here lists, for example chapter_id, which keys both tutorAddVideo and
 * getTutorVideoList.
 */
package app.api;

import com.dorrinor.model.Affiliate.AffiliateAppsModel;
import com.dorrinor.model.Affiliate.AffiliateCategory;
import com.dorrinor.model.Affiliate.AffiliateCollegeModel;
import com.dorrinor.model.Affiliate.AffiliateInsituteModel;
import com.dorrinor.model.Affiliate.AffiliateSchoolModel;
import com.dorrinor.model.Affiliate.AffiliateWebsiteModel;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModel;
import com.dorrinor.model.Deal;
import com.dorrinor.model.LargeSlider;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CouseDetail.CTopics;
import com.dorrinor.model.Learning.CouseDetail.CourseBuyModel;
import com.dorrinor.model.Learning.CouseDetail.CourseDemoVideoModel;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModel;
import com.dorrinor.model.Learning.CouseDetail.TutorPromoCodeModel;
import com.dorrinor.model.Learning.ObleniaSubCategory;
import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.LearningOffers;
import com.dorrinor.model.Learning.NewAddedCourse;
import com.dorrinor.model.Learning.PopularCourse;
import com.dorrinor.model.Learning.RecommendedCouses;
import com.dorrinor.model.Learning.Reviews;
import com.dorrinor.model.Learning.Student.MyCourseAssignment;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoList;
import com.dorrinor.model.Learning.Student.StudentAddWishlist;
import com.dorrinor.model.Learning.Student.StudentAuth;
import com.dorrinor.model.Learning.Student.StudentCourseTestModel;
import com.dorrinor.model.Learning.Student.StudentDeleteWishlist;
import com.dorrinor.model.Learning.Student.StudentMyCourses;
import com.dorrinor.model.Learning.Student.StudentProfile;
import com.dorrinor.model.Learning.Student.StudentProfileUpdateModel;
import com.dorrinor.model.Learning.Student.StudentRegister;
import com.dorrinor.model.Learning.Student.StudentSocialAuth;
import com.dorrinor.model.Learning.Student.StudentWishlistModel;
import com.dorrinor.model.Learning.Student.TutorAddCourseViewCount;
import com.dorrinor.model.Learning.Student.TutorUnfollowModel;
import com.dorrinor.model.Learning.TopBanner;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseAssignmentModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseDetailFaqModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseDetailModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddProductModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddProductTransfer;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseAssignmentModellist;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCreateTestModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorDeleteCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseDetailModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditCourseModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorEditProductModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelList;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupMediaModel;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupModel;
import com.dorrinor.model.Learning.Tutor.TutorAddCourseTestModel;
import com.dorrinor.model.Learning.Tutor.TutorAuth;
import com.dorrinor.model.Learning.Tutor.TutorBillingModel;
import com.dorrinor.model.Learning.Tutor.TutorBioModel;
import com.dorrinor.model.Learning.Tutor.TutorCodeModel;
import com.dorrinor.model.Learning.Tutor.TutorCourseListingPackage;
import com.dorrinor.model.Learning.Tutor.TutorCourseModel;
import com.dorrinor.model.Learning.Tutor.TutorCoursePackageModel;
import com.dorrinor.model.Learning.Tutor.TutorCoursePublishModel;
import com.dorrinor.model.Learning.Tutor.TutorCourseSubscriptionModel;
import com.dorrinor.model.Learning.Tutor.TutorCreateCodeModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.dorrinor.model.Learning.Tutor.TutorFollowModel;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelList;
import com.dorrinor.model.Learning.Tutor.TutorOverallEarningModel;
import com.dorrinor.model.Learning.Tutor.TutorPricingModel;
import com.dorrinor.model.Learning.Tutor.TutorPricingTransaction;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileUpdateModel;
import com.dorrinor.model.Learning.Tutor.TutorReferModel;
import com.dorrinor.model.Learning.Tutor.TutorRegister;
import com.dorrinor.model.Learning.Tutor.TutorSocialAuth;
import com.dorrinor.model.Learning.Tutor.TutorUpdateCoverModel;
import com.dorrinor.model.Learning.TutorDashboardOverviewStudentModel;
import com.dorrinor.model.Learning.UpcomingCourse;
import com.dorrinor.model.Notification;
import com.dorrinor.model.Portfolio;
import com.dorrinor.model.Product;
import com.dorrinor.model.SimpleLearningVideo;
import com.dorrinor.model.TutorCommunityModel;
import com.dorrinor.model.authmodel.AccountSetupModel;
import com.dorrinor.model.authmodel.SendOTPModel;
import com.dorrinor.model.authmodel.VerifyOTPModel;
import com.dorrinor.model.ecommerce.BestSeller;
import com.dorrinor.model.ecommerce.EcoAddCart;
import com.dorrinor.model.ecommerce.EcoAddSearchHistoryModel;
import com.dorrinor.model.ecommerce.EcoBestBrands;
import com.dorrinor.model.ecommerce.EcoCart;
import com.dorrinor.model.ecommerce.EcoCartCount;
import com.dorrinor.model.ecommerce.EcoDeleteCart;
import com.dorrinor.model.ecommerce.EcoDiscount;
import com.dorrinor.model.ecommerce.EcoItemCheckout;
import com.dorrinor.model.ecommerce.EcoLargeSlider;
import com.dorrinor.model.ecommerce.EcoLatestDeal;
import com.dorrinor.model.ecommerce.EcoOrder;
import com.dorrinor.model.ecommerce.EcoOrderReview;
import com.dorrinor.model.ecommerce.EcoPlaceOrder;
import com.dorrinor.model.ecommerce.EcoProduct;
import com.dorrinor.model.ecommerce.EcoProductListing;
import com.dorrinor.model.ecommerce.EcoProductMedia;
import com.dorrinor.model.ecommerce.EcoRecommended;
import com.dorrinor.model.ecommerce.EcoRelated;
import com.dorrinor.model.ecommerce.EcoSearch;
import com.dorrinor.model.ecommerce.EcoSuggest;
import com.dorrinor.model.ecommerce.EcoTopBanners;
import com.dorrinor.model.ecommerce.EcoTopCategories;
import com.dorrinor.model.ecommerce.EcoTrending;
import com.dorrinor.model.ecommerce.EcoUpdateCart;
import com.dorrinor.model.ecommerce.EcomFromDistributor;
import com.dorrinor.model.ecommerce.EcomFromManufacturer;
import com.dorrinor.model.ecommerce.EcomFromRetailer;
import com.dorrinor.model.ecommerce.SearchKeyword;
import com.dorrinor.model.ecommerce.Seller.ForgotPassword;
import com.dorrinor.model.ecommerce.Seller.SellerAccountSetup;
import com.dorrinor.model.ecommerce.Seller.SellerAuth;
import com.dorrinor.model.ecommerce.Seller.SellerOrder;
import com.dorrinor.model.ecommerce.Seller.SellerOrderDetailModel;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReport;
import com.dorrinor.model.ecommerce.Seller.SellerOrderStatus;
import com.dorrinor.model.ecommerce.Seller.SellerProductDisabled;
import com.dorrinor.model.ecommerce.Seller.SellerProductListingModel;
import com.dorrinor.model.ecommerce.Seller.SellerProfileModel;
import com.dorrinor.model.ecommerce.Seller.SellerRegister;
import com.dorrinor.model.ecommerce.Seller.SocialAuth;
import com.dorrinor.model.ecommerce.Sponsored;
import com.dorrinor.model.ecommerce.WhySell;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Instances come from Retrofit.create(ApiService.class), which builds a dynamic proxy, so the
 * interface needs no implementation class. Each method must carry an HTTP-method annotation and
 * return Call, or Retrofit throws IllegalArgumentException when the method is first invoked. A
 * method whose name starts with get is not always a GET: many such methods here are form or
 * multipart POSTs, so the annotation decides the verb.
 */
public interface ApiService {



//=======MODULE API==============//
    @GET("module")
    Call<com.dorrinor.model.Module> getModule();


    //====PORTFOLIO API========//
    @GET("portfolio")
    Call<Portfolio> getPortfolio();


    //=========SLIDER API==============//
    @GET("large_slider")
    Call<LargeSlider> getLargeSlider();

    //=======Learning Offers Sider API=============//

    @GET("elearnoffers")
    Call<LearningOffers> getOffers();


    //========TOP BANNER API========//
    @GET("elearntopbanner")
    Call<TopBanner> getTopBanner();


    //========NEW ADDED COURSE API==========//
    @GET("elearnmodenewadded")
    Call<NewAddedCourse> getNewAddedCourse();

    /**
     * Parameterless GET parsed into RecommendedCouses, the same model used by
     * getModeRecommendedCourses and getTutoCourse, so a field change in that class affects how all
     * three endpoints are read.
     */
    @GET("elearnrecommended")
    Call<RecommendedCouses> getRecommendedCourses();

    /**
     * No user or course id is sent, so every caller receives the same list, parsed as
     * SimpleLearningVideo.
     */
    @GET("elearnvideos")
    Call<SimpleLearningVideo> getLearningVideos();

    /**
     * user_id replaces {user_id} after URL-encoding, so an id such as a/b is sent as a%2Fb within
     * a single segment instead of adding a path level. A null id throws IllegalArgumentException
     * before any request is made.
     */
    @GET("elearnstudentreferall/{user_id}")
    Call<TutorReferModel> getObleniaStudentReferall(@Path("user_id") String user_id);

    /**
     * Tutor variant of the referral lookup, returning the same TutorReferModel. With tutor_id "42"
     * the request path becomes elearntutorreferall/42.
     */
    @GET("elearntutorreferall/{tutor_id}")
    Call<TutorReferModel> getObleniaTutorReferall(@Path("tutor_id") String tutor_id);


    /**
     * listtutorcommunity and the tutorcommunity path used by getTutorCommunity are separate
     * routes, but both parse into TutorCommunityModel, so both responses must share that JSON
     * shape.
     */
    @GET("listtutorcommunity")
    Call<TutorCommunityModel> getCommunity();



    //========DEAL API========//
    @GET("deal")
    Call<Deal> getDeal();

    //=====STUDENT VIEWING ELM COURSE API====//
    @GET("elearnstudentviewing")
    Call<FeaturedCourse> getStudentViewingCourses();

    /**
     * Unscoped notification feed. getTopicNotifications narrows the feed by a tutor id in the path
     * but parses into the same Notification type.
     */
    @GET("notification")
    Call<Notification> getNotifications();

    /**
     * The tutor_id value becomes the last path segment, so an empty string produces
     * topicnotification/ with a trailing slash rather than failing locally. Only null throws.
     */
    @GET("topicnotification/{tutor_id}")
    Call<Notification> getTopicNotifications(@Path("tutor_id") String tutor_id);


    //=========Oblenia Popular Course=====//

    @GET("elearnfcourse")
    Call<PopularCourse> getPopularCourse();

//=======Oblenia Mode Recommended Course========//

    @GET("elearnmoderecommended")
    Call<RecommendedCouses> getModeRecommendedCourses();

    //=======Oblenia Mode Popular Course========//
    @GET("elearnfcourse")
    Call<FeaturedCourse> getModePopularCourses();


    //========Mode FEATURED Course================//
    @GET("elearnmodefcourse")
    Call<FeaturedCourse> getModeFeaturedCourses();

    //========Upcoming Course================//
    @GET("elearnmodeupcoming")
    Call<UpcomingCourse> getUpcomingCourses();

    /**
     * elearnrecent shares UpcomingCourse with the upcoming and advanced-filter endpoints, so all
     * three responses are read through one model.
     */
    @GET("elearnrecent")
    Call<UpcomingCourse> getRecentCourses();


    //==========FILTER COURSE================//

    @FormUrlEncoded
    @POST("elearnstudentadvancedfilter")
    Call<UpcomingCourse> getFilterCourses(@Field("course") String course2,
                                          @Field("product") String course3,
                                          @Field("flt_category") String category,
                                          @Field("flt_language") String language);

    //========AFFILIATE APPS API===========//

    @GET("af_youtube_channel")
    Call<AffiliateYoutubeModel> getAffiliateYoutube();

    /**
     * Listing form of the YouTube affiliate data, returning the same AffiliateYoutubeModel as
     * af_youtube_channel. Unlike the college, institute and school listings, it takes no {type}
     * segment.
     */
    @GET("affiliate_listing_youtube_channel")
    Call<AffiliateYoutubeModel> getAffiliateYoutubeListing();

    /**
     * Summary feed for college affiliates, parsed into the same AffiliateCollegeModel that the
     * typed listing call returns.
     */
    @GET("af_college")
    Call<AffiliateCollegeModel> getAffiliateCollege();

    /**
     * The type argument selects which college listing the server returns; for example, "top" would
     * request affiliate_listing_college/top. Both this call and af_college deserialize into
     * AffiliateCollegeModel.
     */
    @GET("affiliate_listing_college/{type}")
    Call<AffiliateCollegeModel> getAffiliateCollegeListing(@Path("type") String type);

    /**
     * Summary feed for institute affiliates, parsed into AffiliateInsituteModel, whose class name
     * is used as it stands.
     */
    @GET("af_institute")
    Call<AffiliateInsituteModel> getAffiliateInstitute();

    /**
     * Same pattern as the college listing: {type} picks the subset, and a null type throws before
     * the request is built.
     */
    @GET("affiliate_listing_institute/{type}")
    Call<AffiliateInsituteModel> getAffiliateInstituteListing(@Path("type") String type);

    /**
     * Website affiliates have only this listing call and no separate summary feed among these
     * methods.
     */
    @GET("affiliate_listing_website")
    Call<AffiliateWebsiteModel> getAffiliateWebsiteListing();

    /**
     * Summary feed for school affiliates, sharing AffiliateSchoolModel with the typed listing
     * below.
     */
    @GET("af_school")
    Call<AffiliateSchoolModel> getAffiliateSchool();

    /**
     * The type path segment narrows the school listing, and the result parses into the same model
     * as af_school.
     */
    @GET("affiliate_listing_school/{type}")
    Call<AffiliateSchoolModel> getAffiliateSchoolListing(@Path("type") String type);

    /**
     * Short app-affiliate feed, parsed into AffiliateAppsModel.
     */
    @GET("af_apps")
    Call<AffiliateAppsModel> getAffiliateApps();

    /**
     * Retrofit sends the path string verbatim, so this route name must match the server character
     * for character. The result shares AffiliateAppsModel with af_apps.
     */
    @GET("affilliatesApp")
    Call<AffiliateAppsModel> getAffiliateAppsListing();

    /**
     * Affiliate category list. It is a plain GET whose result is independent of any user.
     */
    @GET("afcategory")
    Call<AffiliateCategory> getAffiliateCategory();



    /**** PRODUCT APIS ******/

    //=====E-SUGGEST API========//
    @GET("ecosuggest")
    Call<EcoSuggest> getEcoSuggest();

    //=====ECO TOP CATEGORY API=========//
    @GET("ecotopcategories")
    Call<EcoTopCategories> getEcoTopCategories();

    //========ECOM FROM DISTRIBUTOR=======//
    @GET("ecomfromdistributor")
    Call<EcomFromDistributor> getEcomFromDistributor();

    //========ECOM FROM RETAILER=========//
    @GET("ecomfromretailer")
    Call<EcomFromRetailer> getEcomFromRetailer();

    //========ECOM FROM MANUFACTURER=========//
    @GET("ecofrommanufacturer")
    Call<EcomFromManufacturer> getEcomFromManufacturer();

    //=======ELARN SUB CATEGORY=======//
    @GET("elearnsubcategories/{category_id}")
    Call<ObleniaSubCategory> getObleniaSubCategory(@Path("category_id") String category_id);

    //================ECO LARGE SLIDER==============//
    @GET("ecolargeslider")
    Call<EcoLargeSlider> getEcoLargeSlider();

    //===========TRENDING API=========//
    @GET("trending")
    Call<EcoTrending> getTrending();

    //=========SEARCH KEYWORD API==========//
    @GET("ecosearchkeyword")
    Call<SearchKeyword> getSearchKeyword();

    //========ECO TOP BANNER API========//
    @GET("ecotopbanner")
    Call<EcoTopBanners> getEcoTopBanners();

    //=======ECORECOMMENDED API========//
    @GET("ecorecommended")
    Call<EcoRecommended> getEcoRecommended();

    //=====ELARN PRODUCT CATEGORY-COURSE=======//
    @GET("elearncoursefromsubcategory/{sub_category_id}")
    Call<FeaturedCourse> getObleniaCourseFromSubCategory(@Path("sub_category_id") String sub_category_id);

    //=========Best Brand API===========//
    @GET("bestbrands")
    Call<EcoBestBrands> getBestBrands();

    //===========WHY SELL API=========//
    @GET("ecowhysell")
    Call<WhySell> getWhySell();

    //=========SPONSOR API=========//
    @GET("ecosponsored")
    Call<Sponsored> getSponsor();


    /* Ecommerce Module*/

    //========PRODUCT MEDIA============//
    @GET("productmedia/{product_id}")
    Call<EcoProductMedia> getEcoProductMedia(@Path("product_id") String product_id);

    //========RELATED PRODUCTS============//
    @GET("ecorelated/{product_type}")
    Call<EcoRelated> getEcoRelated(@Path("product_type") String product_type);

    //=========CART API=========//
    @GET("ecocart/{user_id}")
    Call<EcoCart> getEcoCart(@Path("user_id") String user_id);

    //=========ADD TO CART API=========//
    @FormUrlEncoded
    @POST("ecoaddtocart")
    Call<EcoAddCart> getEcoAddCart(@Field("user_id") String user_id,
                                   @Field("product_id") String product_id,
                                   @Field("type") String type);

    //=========BUY ECO PRODUCT API=========//
    @FormUrlEncoded
    @POST("ecobuyproduct")
    Call<EcoAddCart> getEcoBuyProduct(@Field("user_id") String user_id,
                                      @Field("product_id") String product_id,
                                      @Field("type") String type,
                                      @Field("price") String price,
                                      @Field("qty") String qty);

    //=======UPDATE ECO CART API========//
    @FormUrlEncoded
    @POST("ecoupdatetocart")
    Call<EcoUpdateCart> getEcoUpdateCart(@Field("user_id") String user_id,
                                         @Field("product_id") String product_id,
                                         @Field("qty") String qty,
                                         @Field("price") String price);

    //======DELETE CART API======//
    @FormUrlEncoded
    @POST("ecodeletecart")
    Call<EcoDeleteCart> getEcoDeleteCart(@Field("user_id") String user_id, @Field("product_id") String product_id);

    //=========CART COUNT API=========//
    @GET("getcartcount/{user_id}")
    Call<EcoCartCount> getCartCount(@Path("user_id") String user_id);

    //=======ITEM CHECKOUT API=======//
    @FormUrlEncoded
    @POST("itemcheckout")
    Call<EcoItemCheckout> getEcoItemCheckout(@Field("user_id") String user_id, @Field("type") String type);

    //========PLACE ECO ORDER======//
    @FormUrlEncoded
    @POST("ecoplaceorder")
    Call<EcoPlaceOrder> getEcoPlaceOrder(@Field("user_id") String user_id,
                                         @Field("username") String username,
                                         @Field("email") String email,
                                         @Field("contact") String contact,
                                         @Field("country") String country,
                                         @Field("state") String state,
                                         @Field("city") String city,
                                         @Field("area") String area,
                                         @Field("pincode") String pincode,
                                         @Field("shipping_address") String shipping_address,
                                         @Field("type") String type,
                                         @Field("total_qty") String total_qty,
                                         @Field("total_item") String total_item,
                                         @Field("total_amount") String total_amount,
                                         @Field("payment_gateway") String payment_gateway);

    //=====ECO ORDER REVIEW API=====//
    @GET("ecoorderreview/{order_no}")
    Call<EcoOrderReview> getEcoOrderReview(@Path("order_no") String order_no);

    //========ECO GET ORDER API=======//
    @GET("ecogetorder/{user_id}")
    Call<EcoOrder> getEcoOrder(@Path("user_id") String user_id);

    //=======ECO SEARCH API=======//
    @GET("ecosearch/{data}")
    Call<EcoSearch> getEcoSearch(@Path("data") String data);

    //=======ECO SEARCH HISTORY API=======//
    @GET("ecosearchhistory")
    Call<EcoProduct> getEcoSearchHistory();

    //======ADD ECO SEARCH HISTORY API======//
    @FormUrlEncoded
    @POST("ecoaddsearchhistory")
    Call<EcoAddSearchHistoryModel> getEcoAddSearchHistory(@Field("user_id") String user_id, @Field("product_id") String product_id);

    //========ECO PRODUCT API=======//
    @GET("ecoproduct")
    Call<EcoProduct> getEcoProduct();

    //========API FOR ECO PRODUCT LISTING=======//
    @GET("ecoproductlisting/{type}")
    Call<EcoProductListing> getEcoProductListing(@Path("type") String type);

    //======ECO CATEOGRY WISE LISTING API=========//
    @GET("ecocategorylisting/{category_id}")
    Call<Product> getEcoCategoryListing(@Path("category_id") String category_id);







    /***** OBLENIA COURSE MODULE *******/

    // ecommerce
    @GET("discount")
    Call<EcoDiscount> getEcoDiscount();

    /**
     * Best-seller feed, parsed into BestSeller, with no paging or user arguments.
     */
    @GET("ecobestseller")
    Call<BestSeller> getBestSeller();

    /**
     * The latestproduct route is read into EcoLatestDeal, so that model must match this endpoint's
     * JSON rather than the deal endpoint's.
     */
    @GET("latestproduct")
    Call<EcoLatestDeal> getEcoLatestDeal();



    /**
     * The form-encoded POST puts email and password in the request body as email=...&password=...
     * rather than in the URL. Retrofit percent-encodes each value, so a password containing & or =
     * arrives intact.
     */
    @FormUrlEncoded
    @POST("tutorlogin")
    Call<TutorAuth> tutorLogIn(@Field("email") String email,
                               @Field("password") String password);

    @FormUrlEncoded
    @POST("tutorregistration")
    Call<TutorRegister> tutorRegistration(@Field("name") String name,
                                          @Field("email") String email,
                                          @Field("contact") String contact,
                                          @Field("tutor_want_to") String tutor_want_to,
                                          @Field("tutor_course_status") String tutor_course_status,
                                          @Field("tutor_no_of_students") String tutor_no_of_students,
                                          @Field("password") String password,
                                          @Field("referallcode") String referallcode,
                                          @Field("token") String token);

    /**
     * Social sign-in sends no password. The server receives the fields email, name, profile and
     * referallcode, and the response parses into TutorSocialAuth.
     */
    @FormUrlEncoded
    @POST("tutorsocialauth")
    Call<TutorSocialAuth> tutorSocialAuth(@Field("email") String email,
                                          @Field("name") String name,
                                          @Field("profile") String profile,
                                          @Field("referallcode") String usage_limit);


    /**
     * Student counterpart of tutorLogIn with the same two form fields but a StudentAuth response.
     */
    @FormUrlEncoded
    @POST("studentlogin")
    Call<StudentAuth> studentLogIn(@Field("email") String email,
                                   @Field("password") String password);

    /**
     * Unlike tutor registration, this sends a separate code field alongside referallcode. Both are
     * skipped when null, so the server sees only the values that were supplied.
     */
    @FormUrlEncoded
    @POST("studentregistration")
    Call<StudentRegister> studentRegistration(@Field("name") String name,
                                              @Field("email") String email,
                                              @Field("contact") String contact,
                                              @Field("password") String password,
                                              @Field("code") String code,
                                              @Field("referallcode") String referallcode,
                                              @Field("token") String token);

    /**
     * Same four-field shape as the tutor and seller social-auth calls, differing only in path and
     * response type.
     */
    @FormUrlEncoded
    @POST("studentsocialauth")
    Call<StudentSocialAuth> studentSocialAuth(@Field("email") String email,
                                          @Field("name") String name,
                                          @Field("profile") String profile,
                                          @Field("referallcode") String usage_limit);


    /**
     * The student password reset sends email plus token. All three reset calls parse into the same
     * ForgotPassword model.
     */
    @FormUrlEncoded
    @POST("studentforgotpass")
    Call<ForgotPassword> forgotStudentPassword(@Field("email") String email,
                                               @Field("token") String token);

    /**
     * The tutor reset sends the same two fields as the student reset to a different route.
     */
    @FormUrlEncoded
    @POST("tutorforgotpass")
    Call<ForgotPassword>forgotTutorPassword(@Field("email") String email,
                                               @Field("token") String token);

    /**
     * The seller reset sends only email and no token field.
     */
    @FormUrlEncoded
    @POST("sellerforgotpass")
    Call<ForgotPassword> forgotSellerPassword(@Field("email") String email);

    @Multipart
    @POST("tutoraddcourse")
    Call<TutorAddCourseModel> tutorAddCourse(@Part("tutor_id") RequestBody tutor_id,
                                             @Part MultipartBody.Part course_thumbnil,
                                             @Part("course_name") RequestBody course_name,
                                             @Part("course_desc") RequestBody course_desc,
                                             @Part("category_id") RequestBody category_id,
                                             @Part("sub_category_id") RequestBody sub_category_id,
                                             @Part("course_price") RequestBody course_price,
                                             @Part("course_discount") RequestBody course_discount,
                                             @Part("course_final_amount") RequestBody course_final_amount,
                                             @Part("course_language") RequestBody course_language,
                                             @Part("course_certification") RequestBody course_certification,
                                             @Part("course_hours") RequestBody course_hours,
                                             @Part("course_month") RequestBody course_month,
                                             @Part("course_chapter") RequestBody course_chapter,
                                             @Part("course_video") RequestBody course_video,
                                             @Part("course_listing_type") RequestBody course_listing_type,
                                             @Part("course_selling_for") RequestBody course_selling_for);

    /**
     * Full category list, parsed into Categories.
     */
    @GET("elearncategories")
    Call<Categories> getCategory();

    /**
     * Top categories reuse the Categories model, so a single adapter can read either response.
     */
    @GET("elearntopcategories")
    Call<Categories> getTopCategory();


    /**
     * The ELM course feed is parsed as FeaturedCourse, like the featured and student-viewing
     * feeds.
     */
    @GET("elearnelmcourses")
    Call<FeaturedCourse> getELMCourses();

    /**
     * A student's purchased courses, looked up by the user id in the path.
     */
    @GET("elearnmycourse/{user_id}")
    Call<StudentMyCourses> getStudentMyCourses(@Path("user_id") String user_id);

    /**
     * General FAQ list. It shares CourseFaqModel with the tutor, student, course and product FAQ
     * calls below.
     */
    @GET("faq")
    Call<CourseFaqModel> getFaq();

    /**
     * Tutor-facing FAQ, which differs from the general list only in route.
     */
    @GET("tutorfaq")
    Call<CourseFaqModel> getTutorFaq();

    /**
     * Student-facing FAQ, with the same model and no arguments.
     */
    @GET("studentfaq")
    Call<CourseFaqModel> getStudentFaq();

    /**
     * FAQ entries for one course, selected by course_id in the path.
     */
    @GET("elearncousefaq/{course_id}")
    Call<CourseFaqModel> getCourseFaq(@Path("course_id") String course_id);

    /**
     * Subscription details for a course, parsed into TutorCourseSubscriptionModel even though the
     * path is on the learner side.
     */
    @GET("elearncoursesubscription/{course_id}")
    Call<TutorCourseSubscriptionModel> getCourseSubscription(@Path("course_id") String course_id);


    /**
     * A tutor-side course FAQ list that takes no course id, so it is not scoped to a single
     * course.
     */
    @GET("tutorcoursefaq")
    Call<CourseFaqModel> getCourseFaqList();

    /**
     * FAQ for tutor products, again parsed into CourseFaqModel.
     */
    @GET("tutorproductfaq")
    Call<CourseFaqModel> getProductFaq();

    /**
     * Lists account-setup topics. A topic's id is presumably what getAccountSetupMedia expects
     * next.
     */
    @GET("getaccountsetuptopic")
    Call<TutorAccountSetupModel> getAccountSetupTopic();

    @GET("getaccountsetupmedia/{id}")
    Call<TutorAccountSetupMediaModel> getAccountSetupMedia(@Path("id") String cat_id);


    /**
     * Purchase request. tran_amount is a String, so the caller's formatting is sent unchanged;
     * "499.00" and "499" reach the server as different text. tutorcode can be null to omit the
     * promo code field.
     */
    @FormUrlEncoded
    @POST("elearncoursebuy")
    Call<CourseBuyModel> buyCourse(@Field("user_id") String user_id,
                                   @Field("course_id") String course_id,
                                   @Field("type") String type,
                                   @Field("tutorcode") String tutorcode,
                                   @Field("tran_amount") String tran_amount);

    /**
     * Curriculum, covering topics and includes for a course all parse into CTopics, so the three
     * routes must return one shape.
     */
    @GET("elearncoursecurriculam/{course_id}")
    Call<CTopics> getCourseCurriculam(@Path("course_id") String course_id);

    /**
     * Covering topics for the course id in the path.
     */
    @GET("elearncoveringtopics/{course_id}")
    Call<CTopics> getCoveringTopics(@Path("course_id") String course_id);

    /**
     * Items included with the course, read through the same CTopics model.
     */
    @GET("elearncourseinclude/{course_id}")
    Call<CTopics> getIncludeTopics(@Path("course_id") String course_id);

    /**
     * Demo videos visible before purchase, keyed by course id.
     */
    @GET("elearncoursedemovideo/{course_id}")
    Call<CourseDemoVideoModel> getCourseDemoVideo(@Path("course_id") String course_id);

    /**
     * Reviews for a single course. The path value is the course id, not a tutor id.
     */
    @GET("elearnrcourseeviews/{course_id}")
    Call<Reviews> getCourseReviews(@Path("course_id") String course_id);

    /**
     * Standard tutor course packages. The premium variant below returns the same model.
     */
    @GET("tutorcoursepackage")
    Call<TutorCoursePackageModel> getTutorCoursePackage();

    /**
     * Premium packages, parsed into TutorCoursePackageModel like the standard list.
     */
    @GET("tutorcoursepremiumpackage")
    Call<TutorCoursePackageModel> getTutorCoursePremiumPackage();

    /**
     * Assignments across the student's courses, looked up by user id.
     */
    @GET("studentdashboardassignment/{user_id}")
    Call<MyCourseAssignment> getMyCourseAssignment(@Path("user_id") String user_id);


    /**
     * A tutor's published course list, read into RecommendedCouses, the same model as the
     * recommendation feeds.
     */
    @GET("elearntutorcourses/{tutor_id}")
    Call<RecommendedCouses> getTutoCourse(@Path("tutor_id") String tutor_id);

    /**
     * Public tutor profile, keyed by tutor id.
     */
    @GET("elearntutorprofile/{tutor_id}")
    Call<TutorProfileModel> getTutoProfile(@Path("tutor_id") String tutor_id);


    /**
     * Follow action. Both ids travel as form fields in the body rather than in the path.
     */
    @FormUrlEncoded
    @POST("tutoraddfollowers")
    Call<TutorFollowModel> getTutorFollow(@Field("tutor_id") String tutor_id,
                                          @Field("user_id") String user_id);

    /**
     * Tutors followed by a given user. The path value is the user id.
     */
    @GET("tutorfollowers/{user_id}")
    Call<TutorFollowingModelList> getTutorFollower(@Path("user_id") String user_id);

    /**
     * The opposite direction: followers of a given tutor, using the same TutorFollowingModelList
     * type.
     */
    @GET("tutorelearnfollowers/{tutor_id}")
    Call<TutorFollowingModelList> getTutorObleNiaFollower(@Path("tutor_id") String tutor_id);


    /**
     * Unfollow takes the same two ids as the follow call. The field names, not the parameter
     * order, tell the server which id is which.
     */
    @FormUrlEncoded
    @POST("unfollowtutor")
    Call<TutorUnfollowModel> getUnfollowTutor(@Field("user_id") String user_id,
                                              @Field("tutor_id") String tutor_id);

    /**
     * Records a course view. The server receives form fields named user_id and tutor_id, and the
     * Java parameter names have no effect on the request.
     */
    @FormUrlEncoded
    @POST("addcourseviewcount")
    Call<TutorAddCourseViewCount> getCourseViewCount(@Field("user_id") String user_id,
                                                     @Field("tutor_id") String course_id);


    /**
     * Sends no search term, so the full searchable course list comes back as NewAddedCourse for
     * the caller to match against.
     */
    @GET("elearnsearchcourses")
    Call<NewAddedCourse> getSearchCourses();


    /**
     * Questions for one exam, keyed by exam_id rather than course_id.
     */
    @GET("tutorgetcoursetest/{exam_id}")
    Call<TutorAddCourseTestModel> getTutorCourseTest(@Path("exam_id") String exam_id);

    /**
     * Topics, includes, FAQ and curriculum on the tutor side all parse into
     * TutorAddCourseIncludeModel, keyed by course id.
     */
    @GET("tutorgetcoursetopics/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseTopics(@Path("course_id") String course_id);

    /**
     * Assignments a tutor has attached to a course. Entries here carry the ids that
     * tutorDeleteCourseAssignment expects.
     */
    @GET("tutorgetcourseassignment/{course_id}")
    Call<TutorCourseAssignmentModellist> getTutorCourseAssignmentList(@Path("course_id") String course_id);


    /**
     * Included items for the tutor's course editor, using the same model as the topic list.
     */
    @GET("tutorgetcourseinclude/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseInclude(@Path("course_id") String course_id);

    /**
     * The tutor's FAQ entries for a course. Their ids feed tutorEditCourseFaq and
     * tutorDeleteCourseFaq.
     */
    @GET("tutorgetcoursefaq/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseFaq(@Path("course_id") String course_id);

    /**
     * Curriculum entries for editing, whose ids are used by tutorEditCurriculum and
     * tutorDeleteCurriculum.
     */
    @GET("tutorgetcourscurriculam/{course_id}")
    Call<TutorAddCourseIncludeModel> getTutorCourseCurriculam(@Path("course_id") String course_id);


    //=======LEARNING ADD VIDEO CHAPTER========//

    @FormUrlEncoded
    @POST("tutoraddvideochapter")
    Call<TutorAddVideoCourseChapterModel> tutorAddVideoChapter(@Field("course_id") String course_id,
                                                               @Field("chapter_no") String chapter_no,
                                                               @Field("chapter_name") String chapter_name);

    /**
     * Chapters of a course. Each chapter's id keys tutorAddVideo and getTutorVideoList.
     */
    @GET("tutorgetvideochapter/{course_id}")
    Call<TutorCourseChapterModel> getTutorVideoChapter(@Path("course_id") String course_id);

    /**
     * Adds a lesson under a chapter. Both chapter_id and course_id are sent, so they must refer to
     * the same course. duration and video_link are plain strings with no format checks on the
     * client.
     */
    @FormUrlEncoded
    @POST("tutoraddvideo")
    Call<TutorAddCourseVideoModel> tutorAddVideo(@Field("chapter_id") String chapter_id,
                                                 @Field("course_id") String course_id,
                                                 @Field("lesson_no") String lesson_no,
                                                 @Field("lesson_name") String lesson_name,
                                                 @Field("duration") String duration,
                                                 @Field("video_link") String video_link);

    /**
     * Lessons belonging to one chapter, keyed by chapter_id.
     */
    @GET("tutorgetrealvideo/{chapter_id}")
    Call<TutorVideoModelList> getTutorVideoList(@Path("chapter_id") String chapter_id);

    /**
     * Creates a tutor code with seven form fields. no_student, validity and discount go as text,
     * for example "10", "30" and "15", and the server interprets them.
     */
    @FormUrlEncoded
    @POST("elearngeneratetutorcode")
    Call<TutorCreateCodeModel> tutorCreateCode(@Field("course_id") String course_id,
                                               @Field("tutor_id") String tutor_id,
                                               @Field("tutorcode") String tutorcode,
                                               @Field("no_student") String no_student,
                                               @Field("purpose") String purpose,
                                               @Field("validity") String validity,
                                               @Field("discount") String discount);

    /**
     * Lists the tutor's codes, parsed into TutorCodeModel.
     */
    @GET("elearngettutorcode/{tutor_id}")
    Call<TutorCodeModel> getTutorCode(@Path("tutor_id") String tutor_id);

    /**
     * The draft, active, review and product lists all return TutorCourseModel and differ only in
     * route, which selects the listing state.
     */
    @GET("elearntutorcoursedraft/{tutor_id}")
    Call<TutorCourseModel> getTutorCourseDraft(@Path("tutor_id") String tutor_id);

    /**
     * Active courses for the tutor id in the path.
     */
    @GET("elearntutoractivecourse/{tutor_id}")
    Call<TutorCourseModel> getTutorActiveCourse(@Path("tutor_id") String tutor_id);


    /**
     * Courses in review for this tutor.
     */
    @GET("elearntutorcoursereview/{tutor_id}")
    Call<TutorCourseModel> getTutorCourseReview(@Path("tutor_id") String tutor_id);

    /**
     * Products in review, using the same model as the course lists.
     */
    @GET("elearntutorproductreview/{tutor_id}")
    Call<TutorCourseModel> getTutorProductReview(@Path("tutor_id") String tutor_id);


    /**
     * Draft products for the tutor.
     */
    @GET("elearntutorproductdraft/{tutor_id}")
    Call<TutorCourseModel> getTutorProductDraft(@Path("tutor_id") String tutor_id);

    /**
     * All products for the tutor, with the same TutorCourseModel shape.
     */
    @GET("elearntutorproduct/{tutor_id}")
    Call<TutorCourseModel> getTutorProduct(@Path("tutor_id") String tutor_id);

    /**
     * Same multipart layout as tutorAddCourse, plus product_link. course_selling_for comes third
     * here instead of last, and because parts are written in parameter order, the body order
     * differs between the two calls.
     */
    @Multipart
    @POST("tutoraddproduct")
    Call<TutorAddProductModel> tutorAddProduct(@Part("tutor_id") RequestBody tutor_id,
                                               @Part MultipartBody.Part course_thumbnil,
                                               @Part("course_selling_for") RequestBody course_selling_for,
                                               @Part("course_name") RequestBody course_name,
                                               @Part("product_link") RequestBody product_link,
                                               @Part("course_desc") RequestBody course_desc,
                                               @Part("category_id") RequestBody category_id,
                                               @Part("sub_category_id") RequestBody sub_category_id,
                                               @Part("course_price") RequestBody course_price,
                                               @Part("course_discount") RequestBody course_discount,
                                               @Part("course_final_amount") RequestBody course_final_amount,
                                               @Part("course_language") RequestBody course_language,
                                               @Part("course_certification") RequestBody course_certification,
                                               @Part("course_hours") RequestBody course_hours,
                                               @Part("course_month") RequestBody course_month,
                                               @Part("course_chapter") RequestBody course_chapter,
                                               @Part("course_video") RequestBody course_video,
                                               @Part("course_listing_type") RequestBody course_listing_type);

    /**
     * The product is identified by course_id instead of tutor_id. Passing null for the thumbnail
     * omits that part from the request, and the other text parts must still be non-null to be
     * sent.
     */
    @Multipart
    @POST("tutoreditproduct")
    Call<TutorEditProductModel> tutorEditProduct(@Part("course_id") RequestBody course_id,
                                                 @Part MultipartBody.Part course_thumbnil,
                                                 @Part("course_selling_for") RequestBody course_selling_for,
                                                 @Part("course_name") RequestBody course_name,
                                                 @Part("product_link") RequestBody product_link,
                                                 @Part("course_desc") RequestBody course_desc,
                                                 @Part("category_id") RequestBody category_id,
                                                 @Part("sub_category_id") RequestBody sub_category_id,
                                                 @Part("course_price") RequestBody course_price,
                                                 @Part("course_discount") RequestBody course_discount,
                                                 @Part("course_final_amount") RequestBody course_final_amount,
                                                 @Part("course_language") RequestBody course_language,
                                                 @Part("course_certification") RequestBody course_certification,
                                                 @Part("course_hours") RequestBody course_hours,
                                                 @Part("course_month") RequestBody course_month,
                                                 @Part("course_chapter") RequestBody course_chapter,
                                                 @Part("course_video") RequestBody course_video,
                                                 @Part("course_listing_type") RequestBody course_listing_type);

    /**
     * Billing records, looked up by tutor id.
     */
    @GET("getbilling/{tutor_id}")
    Call<TutorBillingModel> getTutorBilling(@Path("tutor_id") String tutor_id);

    /**
     * package_tag becomes the path segment, so each package's pricing is a separate GET.
     */
    @GET("tutorpricing/{package_tag}")
    Call<TutorPricingModel> getTutorPricing(@Path("package_tag") String package_tag);


    /**
     * Dashboard follower count, parsed into TutorDashboardOverviewModel.
     */
    @GET("counttotalfollowers/{tutor_id}")
    Call<TutorDashboardOverviewModel> getTutorOverview(@Path("tutor_id") String tutor_id);

    /**
     * Student count for the dashboard, read into its own overview model.
     */
    @GET("counttotalstudentbk/{tutor_id}")
    Call<TutorDashboardOverviewStudentModel> getTutorOverviewStudent(@Path("tutor_id") String tutor_id);

    /**
     * Profile-view count. It shares TutorDashboardCourseViewModel with the course-view count
     * below.
     */
    @GET("counttotalprofileview/{tutor_id}")
    Call<TutorDashboardCourseViewModel> getTutorProfileView(@Path("tutor_id") String tutor_id);

    /**
     * Course-view total, using the same model as profile views, so one parser reads both counters.
     */
    @GET("counttotalcourseview/{tutor_id}")
    Call<TutorDashboardCourseViewModel> getTutorCourseView(@Path("tutor_id") String tutor_id);


    /**
     * Earnings summary for the tutor, parsed into TutorOverallEarningModel.
     */
    @GET("tutorearning/{tutor_id}")
    Call<TutorOverallEarningModel> getTutorEarning(@Path("tutor_id") String tutor_id);


    /**
     * Community list on the tutor side. It uses a different route from getCommunity but the same
     * model.
     */
    @GET("tutorcommunity")
    Call<TutorCommunityModel> getTutorCommunity();

    /**
     * Sends the tutor's bio as six text fields plus the tutor id. A null field is omitted rather
     * than cleared.
     */
    @FormUrlEncoded
    @POST("tutoraddbio")
    Call<TutorBioModel> addTutorBio(@Field("tutor_id") String tutor_id,
                                    @Field("about_self") String about_self,
                                    @Field("education") String education,
                                    @Field("experience") String experience,
                                    @Field("expert_category") String expert_category,
                                    @Field("expert_in") String expert_in,
                                    @Field("language_known") String language_known);


    /**
     * Listing packages available to tutors. It takes no tutor id, so the list is the same for
     * every caller.
     */
    @GET("tutorcourselisting")
    Call<TutorCourseListingPackage> getTutorCourseListing();


    /**
     * Adds one curriculum title per request, so three titles take three calls. It shares
     * TutorAddCourseDetailModel with the covering-topic and include adds.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursecurriculam")
    Call<TutorAddCourseDetailModel> addTutorBasicCurriculum(@Field("course_id") String course_id,
                                                            @Field("title") String title);


    /**
     * Adds a single covering topic by title to the course.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursecoveringtopic")
    Call<TutorAddCourseDetailModel> addTutorBasicCoveringTopics(@Field("course_id") String course_id,
                                                                @Field("title") String title);

    /**
     * Adds a single included item. Apart from the route, the fields are the same as for the
     * curriculum add.
     */
    @FormUrlEncoded
    @POST("tutoraddcourseinclude")
    Call<TutorAddCourseDetailModel> addTutorBasicInclude(@Field("course_id") String course_id,
                                                         @Field("title") String title);


    /**
     * FAQ entries carry a message besides the title, which is why this call has its own response
     * model.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursefaq")
    Call<TutorAddCourseDetailFaqModel> addTutorBasicFaq(@Field("course_id") String course_id,
                                                        @Field("title") String title,
                                                        @Field("message") String message);


    /**
     * Deletes by record id only. The course is not sent, so the id alone must identify the
     * assignment.
     */
    @FormUrlEncoded
    @POST("tutordeleteassignment")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseAssignment(@Field("id") String id);


    /**
     * Removes one test question by id and returns the shared delete model.
     */
    @FormUrlEncoded
    @POST("tutordeletecoursetest")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseTest(@Field("id") String id);


    /**
     * Fetches test content for a student as a form POST. Each request names one question_no within
     * the exam_id.
     */
    @FormUrlEncoded
    @POST("studentgetcoursetestbk")
    Call<StudentCourseTestModel> getStudentCourseTest(@Field("exam_id") String exam_id,
                                                      @Field("question_no") String question_no);

    /**
     * The student-side exam list. It parses into the same TutorAddCourseExamModelItem as
     * getTutorCourseExam.
     */
    @GET("studentgetcourseexam/{course_id}")
    Call<TutorAddCourseExamModelItem> getStudentCourseExam(@Path("course_id") String course_id);


    /**
     * Adds one question. The four options and the answer are free text, so the answer value must
     * match however the server compares it with the options.
     */
    @FormUrlEncoded
    @POST("tutoraddcoursetest")
    Call<TutorCreateTestModel> tutorAddCourseTest(@Field("exam_id") String exam_id,
                                                  @Field("type") String type,
                                                  @Field("question_no") String question_no,
                                                  @Field("question") String question,
                                                  @Field("optionA") String optionA,
                                                  @Field("optionB") String optionB,
                                                  @Field("optionC") String optionC,
                                                  @Field("optionD") String optionD,
                                                  @Field("answer") String answer);


    /**
     * Creates an exam under a course. The exam's id is what tutorAddCourseTest and
     * getTutorCourseTest take.
     */
    @FormUrlEncoded
    @POST("tutoraddcourseexam")
    Call<TutorAddCourseExamModel> tutorAddCourseExam(@Field("course_id") String course_id,
                                                     @Field("title") String title);

    /**
     * Renames an exam by id, with a title-only edit.
     */
    @FormUrlEncoded
    @POST("tutoreditcourseexam")
    Call<TutorEditCourseDetailModel> tutorEditCourseExam(@Field("id") String id,
                                                         @Field("title") String title);

    /**
     * Exams of a course for the tutor editor.
     */
    @GET("tutorgetcourseexam/{course_id}")
    Call<TutorAddCourseExamModelItem> getTutorCourseExam(@Path("course_id") String course_id);

    /**
     * Deletes an exam by id and returns the shared delete model.
     */
    @FormUrlEncoded
    @POST("tutordeletecourseexam")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseExam(@Field("id") String id);


    /**
     * Uploads an assignment file. course_id is a named part and the file part must supply its own
     * name.
     */
    @Multipart
    @POST("tutoraddcourseassignment")
    Call<TutorAddCourseAssignmentModel> tutorAddCourseAssignment(@Part("course_id") RequestBody course_id,
                                                                 @Part MultipartBody.Part course_thumbnil);

    /**
     * Edits a question by id. It sends chapter_id instead of the exam_id used when the question
     * was added.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursetest")
    Call<TutorEditCourseDetailModel> tutorEditCourseTest(@Field("id") String id,
                                                         @Field("chapter_id") String chapter_id,
                                                         @Field("type") String type,
                                                         @Field("question") String question,
                                                         @Field("optionA") String optionA,
                                                         @Field("optionB") String optionB,
                                                         @Field("optionC") String optionC,
                                                         @Field("optionD") String optionD,
                                                         @Field("answer") String answer);


    /**
     * Replaces the tutor cover image. A null file part leaves only tutor_id in the body.
     */
    @Multipart
    @POST("tutorupdatecover")
    Call<TutorUpdateCoverModel> updateTutorCover(@Part("tutor_id") RequestBody tutor_id,
                                                 @Part MultipartBody.Part course_thumbnil);

    /**
     * Course edit with the same parts as tutorAddCourse, keyed by course_id. course_selling_for
     * comes third here, matching the product edit layout.
     */
    @Multipart
    @POST("tutoreditcourse")
    Call<TutorEditCourseModel> tutorEditCourse(@Part("course_id") RequestBody course_id,
                                               @Part MultipartBody.Part course_thumbnil,
                                               @Part("course_selling_for") RequestBody course_selling_for,
                                               @Part("course_name") RequestBody course_name,
                                               @Part("course_desc") RequestBody course_desc,
                                               @Part("category_id") RequestBody category_id,
                                               @Part("sub_category_id") RequestBody sub_category_id,
                                               @Part("course_price") RequestBody course_price,
                                               @Part("course_discount") RequestBody course_discount,
                                               @Part("course_final_amount") RequestBody course_final_amount,
                                               @Part("course_language") RequestBody course_language,
                                               @Part("course_certification") RequestBody course_certification,
                                               @Part("course_hours") RequestBody course_hours,
                                               @Part("course_month") RequestBody course_month,
                                               @Part("course_chapter") RequestBody course_chapter,
                                               @Part("course_video") RequestBody course_video,
                                               @Part("course_listing_type") RequestBody course_listing_type);


    /**
     * Links a user and a course with two plain form fields.
     */
    @FormUrlEncoded
    @POST("addproducttranfer")
    Call<TutorAddProductTransfer> addProductTransfer(@Field("user_id") String user_id,
                                                     @Field("course_id") String course_id);


    /**
     * Demo chapters mirror the lesson-chapter calls, with the same fields and model but separate
     * routes.
     */
    @FormUrlEncoded
    @POST("tutoradddemovideochapter")
    Call<TutorAddVideoCourseChapterModel> tutorAddDemoVideoChapter(@Field("course_id") String course_id,
                                                                   @Field("chapter_no") String chapter_no,
                                                                   @Field("chapter_name") String chapter_name);

    /**
     * Demo chapters of a course. Their ids feed tutorAddDemoVideo and getTutorDemoVideoList.
     */
    @GET("tutorgetdemovideochapter/{course_id}")
    Call<TutorCourseChapterModel> getTutorDemoVideoChapter(@Path("course_id") String course_id);


    /**
     * Adds a demo lesson, with the same six fields as tutorAddVideo.
     */
    @FormUrlEncoded
    @POST("tutoradddemovideo")
    Call<TutorAddCourseVideoModel> tutorAddDemoVideo(@Field("chapter_id") String chapter_id,
                                                     @Field("course_id") String course_id,
                                                     @Field("lesson_no") String lesson_no,
                                                     @Field("lesson_name") String lesson_name,
                                                     @Field("duration") String duration,
                                                     @Field("video_link") String video_link);

    /**
     * Deletes a demo video by its id.
     */
    @FormUrlEncoded
    @POST("tutordeletedemovideo")
    Call<TutorDeleteCourseIncludeModel> deleteTutorDemoVideo(@Field("id") String id);


    /**
     * Demo lessons for one chapter id.
     */
    @GET("tutorgetdemovideo/{chapter_id}")
    Call<TutorVideoModelList> getTutorDemoVideoList(@Path("chapter_id") String chapter_id);


    /**
     * Removes a demo chapter by id.
     */
    @FormUrlEncoded
    @POST("tutordeletedemochapter")
    Call<TutorDeleteCourseIncludeModel> deleteTutorDemoChapter(@Field("id") String id);

    /**
     * The edit is addressed by course_id and chapter_no instead of a chapter id, so chapter
     * numbers must be unique within a course for this to reach one chapter.
     */
    @FormUrlEncoded
    @POST("tutoreditvideochapter")
    Call<TutorAddVideoCourseChapterModel> tutorEditVideoChapter(@Field("course_id") String course_id,
                                                                @Field("chapter_no") String chapter_no,
                                                                @Field("chapter_name") String chapter_name);

    /**
     * Same addressing as the lesson-chapter edit, applied to demo chapters.
     */
    @FormUrlEncoded
    @POST("tutoreditdemovideochapter")
    Call<TutorAddVideoCourseChapterModel> tutorEditDemoVideoChapter(@Field("course_id") String course_id,
                                                                    @Field("chapter_no") String chapter_no,
                                                                    @Field("chapter_name") String chapter_name);

    /**
     * Deletes a lesson chapter by id.
     */
    @FormUrlEncoded
    @POST("tutordeletelessonchapter")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseLessonChapter(@Field("id") String id);


    /**
     * Deletes one lesson video by id.
     */
    @FormUrlEncoded
    @POST("tutordeletevideo")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteTutorVideo(@Field("id") String id);


    /**
     * Addressed by chapter_id and lesson_no with no course_id, so lesson numbers identify a video
     * only within their chapter.
     */
    @FormUrlEncoded
    @POST("tutoreditlessonvideo")
    Call<TutorAddCourseVideoModel> tutorEditLessonVideo(@Field("chapter_id") String chapter_id,
                                                        @Field("lesson_no") String lesson_no,
                                                        @Field("lesson_name") String lesson_name,
                                                        @Field("duration") String duration,
                                                        @Field("video_link") String video_link);


    /**
     * Demo-video edit with the same addressing and fields as the lesson edit.
     */
    @FormUrlEncoded
    @POST("tutoreditdemovideo")
    Call<TutorAddCourseVideoModel> tutorEditDemoVideo(@Field("chapter_id") String chapter_id,
                                                      @Field("lesson_no") String lesson_no,
                                                      @Field("lesson_name") String lesson_name,
                                                      @Field("duration") String duration,
                                                      @Field("video_link") String video_link);


    /**
     * Deletes a covering topic by its record id.
     */
    @FormUrlEncoded
    @POST("tutordeletecoveringtopics")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseCoveringTopics(@Field("id") String id);


    /**
     * Replaces a covering topic's title by id.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursecoveringtopic")
    Call<TutorEditCourseDetailModel> tutorEditCourseCoveringTopics(@Field("id") String id,
                                                                   @Field("title") String title);


    /**
     * Deletes an included item by id.
     */
    @FormUrlEncoded
    @POST("tutordeletecourseinclude")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseInclude(@Field("id") String id);


    /**
     * Replaces an included item's title by id.
     */
    @FormUrlEncoded
    @POST("tutoreditcourseinclude")
    Call<TutorEditCourseDetailModel> tutorEditCourseInclude(@Field("id") String id,
                                                            @Field("title") String title);

    /**
     * Deletes an FAQ entry by id.
     */
    @FormUrlEncoded
    @POST("tutordeletefaq")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCourseFaq(@Field("id") String id);


    /**
     * Updates both the title and message of an FAQ entry. A null message is omitted rather than
     * cleared.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursefaq")
    Call<TutorEditCourseDetailModel> tutorEditCourseFaq(@Field("id") String id,
                                                        @Field("title") String title,
                                                        @Field("message") String message);


    /**
     * Deletes a curriculum entry by id.
     */
    @FormUrlEncoded
    @POST("tutordeletecoursecurriculam")
    Call<TutorDeleteCourseIncludeModel> tutorDeleteCurriculum(@Field("id") String id);


    /**
     * Replaces a curriculum entry's title by id.
     */
    @FormUrlEncoded
    @POST("tutoreditcoursecurriculam")
    Call<TutorEditCourseDetailModel> tutorEditCurriculum(@Field("id") String id,
                                                         @Field("title") String title);




    /**
     * Sign-up sends nine fields. otp_verification and verification_through are sent as strings,
     * and device_id ties the request to the same device used in send_otp and verify_otp.
     */
    @FormUrlEncoded
    @POST("account_signup")
    Call<AccountSetupModel> account_signup(@Field("name") String name,
                                         @Field("contact") String contact,
                                         @Field("email") String email,
                                         @Field("type") String type,
                                         @Field("referallcode") String referallcode,
                                         @Field("token") String token,
                                         @Field("device_id") String device_id,
                                         @Field("otp_verification") String otp_verification,
                                         @Field("verification_through") String verification_through
                                         );

    /**
     * Takes the same contact, email, verification_through and device_id fields as send_otp and
     * adds the code to check.
     */
    @FormUrlEncoded
    @POST("otp_verify")
    Call<VerifyOTPModel> verify_otp(@Field("contact") String contact,
                                    @Field("email") String email,
                                    @Field("verification_through") String verification_through,
                                    @Field("code") String code,
                                    @Field("device_id") String device_id);

    /**
     * Requests a one-time code. Either contact or email may be null and is then omitted, with
     * verification_through naming the channel.
     */
    @FormUrlEncoded
    @POST("send_otp")
    Call<SendOTPModel> send_otp(@Field("contact") String contact,
                                    @Field("email") String email,
                                    @Field("verification_through") String verification_through,
                                    @Field("device_id") String device_id);


    /**
     * Removes a wishlist entry, identified by the user and course ids together.
     */
    @FormUrlEncoded
    @POST("elearndeletestudentwishlist")
    Call<StudentDeleteWishlist> deleteStudentWishlist(@Field("user_id") String user_id,
                                                      @Field("course_id") String course_id);

    /**
     * The student's wishlist, looked up by the user id in the path.
     */
    @GET("getstudentwishlist/{user_id}")
    Call<StudentWishlistModel> getStudentWishlist(@Path("user_id") String user_id);


    /**
     * Student profile, looked up by user id.
     */
    @GET("studentprofile/{user_id}")
    Call<StudentProfile> getStudentProfile(@Path("user_id") String user_id);


    /**
     * Adds a course to the wishlist with the same two fields as the delete call.
     */
    @FormUrlEncoded
    @POST("elearnaddwishlist")
    Call<StudentAddWishlist> addWishlist(@Field("user_id") String user_id,
                                         @Field("course_id") String course_id);


    /**
     * Full course videos and demo videos both parse into MyCourseDemoVideoList, keyed by course
     * id.
     */
    @GET("elearnmycoursevideo/{course_id}")
    Call<MyCourseDemoVideoList> getMyCourseVideo(@Path("course_id") String course_id);

    /**
     * Demo videos for a purchased course, with the same model as the full video list.
     */
    @GET("elearnmycoursedemovideo/{course_id}")
    Call<MyCourseDemoVideoList> getMyCourseDemoVideo(@Path("course_id") String course_id);

    /**
     * GET on product parsed into Product. The method name is used as it stands.
     */
    @GET("product")
    Call<Product> Moviedata();


    /**
     * Multipart profile update: eleven text parts plus a file part, which is last in the body. A
     * null photo part is left out.
     */
    @Multipart
    @POST("studentprofileupdate")
    Call<StudentProfileUpdateModel> editStudentProfile(@Part("user_id") RequestBody user_id,
                                                       @Part("name") RequestBody name,
                                                       @Part("email") RequestBody email,
                                                       @Part("contact") RequestBody contact,
                                                       @Part("pincode") RequestBody pincode,
                                                       @Part("area") RequestBody area,
                                                       @Part("city") RequestBody city,
                                                       @Part("country") RequestBody country,
                                                       @Part("standard") RequestBody standard,
                                                       @Part("state") RequestBody state,
                                                       @Part("address") RequestBody address,
                                                       @Part MultipartBody.Part course_thumbnil);

    /**
     * Twenty-three named text parts plus one file part, covering contact, bio, company and bank
     * details. A null RequestBody is skipped, so only the supplied parts are sent.
     */
    @Multipart
    @POST("tutorprofileupdate")
    Call<TutorProfileUpdateModel> editTutorProfile(@Part("tutor_id") RequestBody tutor_id,
                                                   @Part("name") RequestBody name,
                                                   @Part("email") RequestBody email,
                                                   @Part("contact") RequestBody contact,
                                                   @Part("country") RequestBody country,
                                                   @Part("pincode") RequestBody pincode,
                                                   @Part("area") RequestBody area,
                                                   @Part("city") RequestBody city,
                                                   @Part("state") RequestBody state,
                                                   @Part("address") RequestBody address,
                                                   @Part("about_self") RequestBody about_self,
                                                   @Part("education") RequestBody education,
                                                   @Part("experience") RequestBody experience,
                                                   @Part("expert_category") RequestBody expert_category,
                                                   @Part("expert_in") RequestBody expert_in,
                                                   @Part("language_known") RequestBody language_known,
                                                   @Part("company_name") RequestBody company_name,
                                                   @Part("company_type") RequestBody company_type,
                                                   @Part("website") RequestBody website,
                                                   @Part("acname") RequestBody acname,
                                                   @Part("bankname") RequestBody bankname,
                                                   @Part("acno") RequestBody acno,
                                                   @Part("ifsc") RequestBody ifsc,
                                                   @Part MultipartBody.Part course_thumbnil);


    /**
     * Seller sign-in with the same two fields as the student and tutor logins.
     */
    @FormUrlEncoded
    @POST("sellerlogin")
    Call<SellerAuth> sellerLogIn(@Field("email") String email,
                                 @Field("password") String password);

    /**
     * Seller registration sends five fields and, unlike the other registrations, no token.
     */
    @FormUrlEncoded
    @POST("sellerregistration")
    Call<SellerRegister> sellerRegistration(@Field("name") String name,
                                            @Field("email") String email,
                                            @Field("contact") String contact,
                                            @Field("password") String password,
                                            @Field("referallcode") String referallcode);


    /**
     * Seller social auth, with the same four-field form as the tutor and student variants.
     */
    @FormUrlEncoded
    @POST("sellersocialauth")
    Call<SocialAuth> sellerSocialAuth(@Field("email") String email,
                                      @Field("name") String name,
                                      @Field("profile") String profile,
                                      @Field("referallcode") String usage_limit);


    /**
     * Deactivates a product. Sending seller_id with product_id names the owner in the same
     * request.
     */
    @FormUrlEncoded
    @POST("sellerdeactiveproduct")
    Call<SellerProductDisabled> sellerDeactiveProduct(@Field("seller_id") String seller_id,
                                                      @Field("product_id") String product_id);

    /**
     * The seller's product list, keyed by seller id in the path.
     */
    @GET("sellerproductlisting/{seller_id}")
    Call<SellerProductListingModel> sellerProductListing(@Path("seller_id") String seller_id);

    /**
     * Seven unnamed file parts follow seller_id, and each must carry its own part name, because
     * Retrofit adds them as built. Null documents are skipped, so a partial upload sends only the
     * files supplied.
     */
    @Multipart
    @POST("sellerdocumentsupdate")
    Call<SellerAccountSetup> sellerAccountSetup(@Part("seller_id") RequestBody seller_id,
                                                @Part MultipartBody.Part gst_certificate_powerpoint,
                                                @Part MultipartBody.Part pancard,
                                                @Part MultipartBody.Part adharcard,
                                                @Part MultipartBody.Part cancel_cheque, @Part MultipartBody.Part gst_certificate_pdf,
                                                @Part MultipartBody.Part gst_certificate_word, @Part MultipartBody.Part gst_certificate_exel);

    /**
     * Company and bank details sent as plain form fields. The response model is shared with the
     * document upload and the profile update.
     */
    @FormUrlEncoded
    @POST("sellercompanyinfoupdate")
    Call<SellerAccountSetup> sellerCompanyInfoUpdate(@Field("seller_id") String seller_id,
                                                     @Field("company_name") String company_name,
                                                     @Field("year_of_reg") String year_of_reg,
                                                     @Field("gst_no") String gst_no,
                                                     @Field("store_address") String store_address,
                                                     @Field("ac_holder_name") String ac_holder_name,
                                                     @Field("account_no") String account_no,
                                                     @Field("branch_name") String branch_name,
                                                     @Field("ifsc_code") String ifsc_code);

    /**
     * Updates the seller's personal and identity fields, sending twelve form values. All three
     * seller updates return SellerAccountSetup.
     */
    @FormUrlEncoded
    @POST("sellerprofileupdate")
    Call<SellerAccountSetup> sellerProfileUpdate(@Field("seller_id") String seller_id,
                                                 @Field("seller_type") String seller_type,
                                                 @Field("name") String name,
                                                 @Field("contact") String contact,
                                                 @Field("email") String email,
                                                 @Field("country") String country,
                                                 @Field("state") String state,
                                                 @Field("city") String city,
                                                 @Field("area") String area,
                                                 @Field("pincode") String pincode,
                                                 @Field("pan_no") String pan_no,
                                                 @Field("aadhar_no") String aadhar_no);

    /**
     * Seller profile, looked up by seller id.
     */
    @GET("sellerprofile/{seller_id}")
    Call<SellerProfileModel> getSellerProfile(@Path("seller_id") String seller_id);


    /**
     * Order detail, keyed by order number rather than seller id.
     */
    @GET("sellerorderdetail/{order_no}")
    Call<SellerOrderDetailModel> sellerOrderDetail(@Path("order_no") String order_no);

    /**
     * Sets an order's status. The new status goes as text in order_status, alongside email and
     * order_no.
     */
    @FormUrlEncoded
    @POST("ecoorderstatus")
    Call<SellerOrderStatus> sellerOrderStatus(@Field("email") String email,
                                              @Field("order_no") String order_no,
                                              @Field("order_status") String order_status);

    /**
     * Order report for one seller.
     */
    @GET("sellerorderreport/{seller_id}")
    Call<SellerOrderReport> sellerOrderReport(@Path("seller_id") String seller_id);




    /**
     * Seller orders filtered by the status field, sent as a form POST instead of a path segment.
     */
    @FormUrlEncoded
    @POST("sellerorder")
    Call<SellerOrder> getSellerOrder(@Field("seller_id") String seller_id,
                                     @Field("status") String status);


    /**
     * Looks up a promo code for a course. buyCourse later sends the same tutorcode field with the
     * purchase.
     */
    @FormUrlEncoded
    @POST("getpromocode")
    Call<TutorPromoCodeModel> getPromoCode(@Field("tutorcode") String tutorcode,
                                           @Field("course_id") String course_id);

    //=======TRANSACTION API
    @FormUrlEncoded
    @POST("tutortransaction")
    Call<TutorPricingTransaction> tutorTransaction(@Field("tutor_id") String tutor_id,
                                                   @Field("package_name") String package_name,
                                                   @Field("payment_method") String payment_method,
                                                   @Field("validity") String validity);

    /**
     * Publishes a course. mode and validity are text fields whose values the server interprets.
     */
    @FormUrlEncoded
    @POST("tutorcoursepublish")
    Call<TutorCoursePublishModel> getTutorCoursePublish(@Field("course_id") String course_id,
                                                        @Field("mode") String mode,
                                                        @Field("validity") String validity);
}

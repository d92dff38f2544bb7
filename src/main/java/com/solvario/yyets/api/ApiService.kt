/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Each suspend function sends one request and returns the response body
 * converted into a model type. Path and query values are filled in from the parameters, and
 * nullable query parameters left null are left out of the URL. Every call is a GET except login,
 * which is the only POST and sends form-encoded fields.
 */
package com.solvario.yyets.api

import com.solvario.yyets.models.FavoritesData
import com.solvario.yyets.models.FilmTvList
import com.solvario.yyets.models.HomeData
import com.solvario.yyets.models.InformationDetailData
import com.solvario.yyets.models.InformationList
import com.solvario.yyets.models.MovieCommentData
import com.solvario.yyets.models.MovieTvDetail
import com.solvario.yyets.models.ScheduleList
import com.solvario.yyets.models.SearchDataList
import com.solvario.yyets.models.SubtitleData
import com.solvario.yyets.models.SubtitleDetailData
import com.solvario.yyets.models.UserData
import com.solvario.yyets.models.VersionData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paged endpoints mostly name the page parameter p and default it to 1, so leaving it out fetches
 * the first page. The favorites list is the exception: it uses page and has no default. The
 * comment endpoint sits under /comment instead of /api and takes its page size and page as
 * strings. Removing a favorite is a GET that returns the same FavoritesData type as the list. Both
 * favorites calls need a token and uid from the caller. Because these are suspend functions
 * returning the body type, a non-2xx response throws Retrofit's HttpException rather than
 * returning null.
 */
interface ApiService {

    /**
     * 首页
     */
    @GET("/api/index")
    suspend fun homeData(): HomeData

    /**
     * 字幕列表
     */
    @GET("/api/subtitle")
    suspend fun subTitleData(@Query("p") page: Int = 1, @Query("rid") rid: Int? = null): SubtitleData

    /**
     * 字幕详情
     */
    @GET("/api/subtitle/{id}")
    suspend fun subTitleDetail(
        @Path("id") id: Int,
    ): SubtitleDetailData

    /**
     * 影视资源列表
     * @param channelString 栏目，默认为空
     * @param page 页码，默认为 1
     */
    @GET("/api/resource")
    suspend fun filmTvData(@Query("channel") channelString: String = "", @Query("p") page: Int = 1): FilmTvList

    /**
     * 影视资源详情
     * @param id 资源id
     */
    @GET("/api/resource/{id}")
    suspend fun movieTvDetail(
        @Path("id") id: Int,
    ): MovieTvDetail

    /**
     * 追剧日历
     */
    @GET("/api/schedule")
    suspend fun scheduleData(
        @Query("date") date: String,
    ): ScheduleList

    /**
     * 资讯
     */
    @GET("/api/article")
    suspend fun informationData(@Query("type") type: String? = null, @Query("p") page: Int = 1, @Query("rid") rid: Int? = null): InformationList

    /**
     * 资讯 详情
     */
    @GET("/api/article/{id}")
    suspend fun articleDetail(
        @Path("id") id: Int,
    ): InformationDetailData

    /**
     * 搜索
     */
    @GET("/api/search")
    suspend fun searchData(
        // 搜索类型
        @Query("type") type: String,

        // 搜索关键字
        @Query("keyword") keyword: String,

        // 页码，从1开始（默认为：1）
        @Query("p") page: Int = 1
    ): SearchDataList


    /**
     * 版本信息
     */
    @GET("/api/version")
    suspend fun checkVersion(
        @Query("client") client: String = "2"
    ): VersionData

    /**
     * 影视资源评论
     */
    @GET("/comment/fetch")
    suspend fun movieTvComment(
        @Query("channel") channel: String,
        @Query("itemid") itemid: String,
        @Query("pagesize") pagesize: String,
        @Query("page") page: String,
        @Query("client") client: String = "2"
    ): MovieCommentData

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    suspend fun userData(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("client") client: String = "2"
    ): UserData


    /**
     * 收藏列表
     */
    @GET("/api/user/favorite_list")
    suspend fun favoritesData(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("token") token: String,
        @Query("uid") uid: String,
        @Query("client") client: String = "2"
    ): FavoritesData

    /**
     * 移除收藏
     */
    @GET("/api/user/unfavorite")
    suspend fun cancelFavorites(
        @Query("type") type: String,
        @Query("itemid") itemId: String,
        @Query("token") token: String,
        @Query("uid") uid: String,
        @Query("client") client: String = "2"
    ): FavoritesData

}

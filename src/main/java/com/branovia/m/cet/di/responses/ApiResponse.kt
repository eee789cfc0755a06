/*
 * Turns a Retrofit result or a thrown error into one of three subtypes: empty, error with a
 * message, or success with a body. Both create methods are instance members and the subtypes are
 * inner classes, so a caller needs an existing ApiResponse instance to build any of them.
 */
package com.branovia.m.cet.di.responses

import retrofit2.Response

open class ApiResponse<T> {

    fun create(throwable: Throwable): ApiResponse<T> {
        // A null or empty exception message is replaced by a fixed hint text.
        return ApiErrorResponse<T>(throwable.message.let {
            if (it.isNullOrEmpty()) {
                "Unknown error\nCheck network connection"
            } else {
                it
            }
        })
    }

    fun create(response: Response<T>): ApiResponse<T> {
        return if (response.isSuccessful) {
            val body = response.body()
            // 204 No Content 视为空响应
            if (body == null || response.code() == 204) {
                ApiEmptyResponse()
            } else {
                ApiSuccessResponse(body = body)
            }
        } else {
            val errorMsg = try {
                // If reading the error body throws, that exception's message is used instead, and
                // a null result becomes an empty string.
                response.errorBody()?.string()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ex.message
            }
            ApiErrorResponse(errorMsg.orEmpty())
        }
    }

    inner class ApiEmptyResponse<T> : ApiResponse<T>()

    inner class ApiErrorResponse<T>(
        val errorMessage: String
    ) : ApiResponse<T>()

    inner class ApiSuccessResponse<T>(
        val body: T
    ) : ApiResponse<T>()

}

// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.
package client

interface ClientOptions

package api

/**
 * The legacy Openpay "Web" API (Gson over Retrofit, built by app.di2.ChatConfigDefinition on the "Web" client),
 * which analytics2.ApiDataSources hands to the legacy use cases. Its calls join as the use cases that make them come in.
 */
interface WebApi

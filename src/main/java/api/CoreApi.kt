package api

/**
 * The legacy Openpay "Core" API (Gson over Retrofit, built by app.di2.ChatServiceDefinition on the "Core" client),
 * which analytics2.ApiDataSources hands to the legacy use cases. Its calls join as the use cases that make them come in.
 */
interface CoreApi

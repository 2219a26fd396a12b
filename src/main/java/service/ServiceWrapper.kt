/*
 * Holds an ApiService and can be passed wherever an ExecutorProvider is expected.
 */
package service

class ServiceWrapper(val service: ApiService) : ExecutorProvider

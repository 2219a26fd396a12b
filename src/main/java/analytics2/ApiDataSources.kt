/*
 * Holds the core and web API clients together so they can be passed as one value.
 */
package analytics2

import api.CoreApi as CoreApiDataSource
import api.WebApi as WebApiDataSource

class ApiDataSources constructor(
    val coreApiDataSourceV2: CoreApiDataSource,
    val webApiDataSource: WebApiDataSource,
)

package analytics2

import datasource.CoreApiDataSource
import datasource.WebApiDataSource

class ApiDataSources constructor(
    val coreApiDataSourceV2: CoreApiDataSource,
    val webApiDataSource: WebApiDataSource,
)

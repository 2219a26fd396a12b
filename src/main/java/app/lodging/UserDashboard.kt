package app.lodging
// TEMP (home issue owns it)
class UserDashboard

#!/usr/bin/env bash
# Levanta el cluster local de PostgreSQL 15, crea el rol y la base si faltan,
# y carga de nuevo el esquema y los datos de ejemplo. Los datos de conexion
# salen de src/main/resources/conexion.properties.
set -euo pipefail
cd "$(dirname "$0")"
prop() { sed -n "s/^$1=//p" ../conexion.properties; }
host=$(prop host); port=$(prop port); base=$(prop database); rol=$(prop user); clave=$(prop password)
como_postgres() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi; }

pg_lsclusters -h | grep -q "^15 *main *$port *online" || pg_ctlcluster 15 main start
como_postgres psql -p "$port" -v ON_ERROR_STOP=1 -qtA <<SQL
SELECT 'CREATE ROLE $rol LOGIN PASSWORD ''$clave''' WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = '$rol')
\gexec
SELECT 'CREATE DATABASE $base OWNER $rol' WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = '$base')
\gexec
SQL
PGPASSWORD=$clave psql -h "$host" -p "$port" -U "$rol" -d "$base" -v ON_ERROR_STOP=1 -q \
    -c 'SET client_min_messages = warning' -f esquema.sql -f datos.sql
echo "Base $base lista en $host:$port"
